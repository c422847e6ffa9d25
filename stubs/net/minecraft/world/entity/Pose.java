// Stand-in for Minecraft 1.19.3's Pose: only what this mod calls.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
