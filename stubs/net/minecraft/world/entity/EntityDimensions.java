// Stand-in for Minecraft 1.19.3's EntityDimensions: only what this mod calls.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float width;
    public final float height;

    public EntityDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
