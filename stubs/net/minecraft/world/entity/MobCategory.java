// Stand-in for Minecraft 1.19.3's MobCategory: only what this mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
