// Stand-in for Minecraft 1.19.3's Biome: only what this mod calls; a biome is its name here.
package net.minecraft.world.level.biome;

public class Biome {
    public final String name;

    public Biome(String name) {
        this.name = name;
    }
}
