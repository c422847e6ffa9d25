// Stand-in for Minecraft 1.19.3's BuiltInRegistries: only what this mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.entity.npc.VillagerProfession;

public class BuiltInRegistries {
    public static final DefaultedRegistry<VillagerProfession> f_256735_ = new DefaultedRegistry<>(
            VillagerProfession.f_35585_, VillagerProfession.ARMORER, VillagerProfession.FARMER,
            VillagerProfession.LIBRARIAN, VillagerProfession.NITWIT);
}
