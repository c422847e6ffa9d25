// Stand-in for Minecraft 1.19.3's EntityDataSerializer: only what this mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
