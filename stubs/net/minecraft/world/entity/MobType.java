// Stand-in for Minecraft 1.19.3's MobType: only what this mod calls.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType();
}
