// Stand-in for Minecraft 1.19.3's TemptGoal: only what this mod calls; it never runs here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
