// Stand-in for Minecraft 1.19.3's BuiltInRegistries: only what this mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;

public class BuiltInRegistries {
    /**
     * Only these five professions, unlike the game's registry, which holds every profession.
     */
    public static final DefaultedRegistry<VillagerProfession> f_256735_ = new DefaultedRegistry<>(
            VillagerProfession.f_35585_, VillagerProfession.ARMORER, VillagerProfession.FARMER,
            VillagerProfession.LIBRARIAN, VillagerProfession.NITWIT);
    public static final DefaultedRegistry<VillagerType> f_256934_ = new DefaultedRegistry<>(VillagerType.f_35821_,
            VillagerType.DESERT, VillagerType.JUNGLE, VillagerType.SAVANNA, VillagerType.SNOW, VillagerType.SWAMP,
            VillagerType.TAIGA);
}
