// Stand-in for Minecraft 1.19.3's VillagerType: only what this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class VillagerType {
    public static final VillagerType DESERT = new VillagerType("desert");
    public static final VillagerType JUNGLE = new VillagerType("jungle");
    public static final VillagerType f_35821_ = new VillagerType("plains");
    public static final VillagerType SAVANNA = new VillagerType("savanna");
    public static final VillagerType SNOW = new VillagerType("snow");
    public static final VillagerType SWAMP = new VillagerType("swamp");
    public static final VillagerType TAIGA = new VillagerType("taiga");

    private final String name;

    private VillagerType(String name) {
        this.name = name;
    }

    /** The type named like the biome, else plains. */
    public static VillagerType m_204073_(Holder<Biome> biome) {
        // Looks up by the biome's own name; Minecraft's table maps several biomes to one type,
        // badlands to desert.
        return BuiltInRegistries.f_256934_.get(new ResourceLocation(biome.m_203334_().name));
    }

    @Override
    public String toString() {
        return name;
    }
}
