// Stand-in for Minecraft 1.19.3's SpawnGroupData: only what this mod calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
