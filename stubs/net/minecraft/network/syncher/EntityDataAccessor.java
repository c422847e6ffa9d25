// Stand-in for Minecraft 1.19.3's EntityDataAccessor: only what this mod calls.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    EntityDataAccessor() {
    }
}
