// Stand-in for Minecraft 1.19.3's RangedBowAttackGoal: only what this mod calls; it never runs here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Monster;

public class RangedBowAttackGoal extends Goal {
    public RangedBowAttackGoal(Monster mob, double speedModifier, int attackInterval, float attackRadius) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
