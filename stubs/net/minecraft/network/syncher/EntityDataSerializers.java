// Stand-in for Minecraft 1.19.3's EntityDataSerializers: only what this mod calls.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.npc.VillagerData;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<VillagerData> f_135043_ = new EntityDataSerializer<>() {
    };
}
