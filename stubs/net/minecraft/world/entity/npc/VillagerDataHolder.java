// Stand-in for Minecraft 1.19.3's VillagerDataHolder: only what this mod calls.
package net.minecraft.world.entity.npc;

public interface VillagerDataHolder {
    VillagerData m_7141_();

    void m_34375_(VillagerData data);
}
