package com.lorlera.endofherobrine.entity.ai.neutral;

import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.PanicGoal;

/**
 * Panics only while the neutral mob is calm; an angry one fights instead.
 */
public class PosNeutralPanicGoal extends PanicGoal {

	public PosNeutralPanicGoal(PathfinderMob mob, double speedModifier) {
		super(mob, speedModifier);
	}

	@Override
	public boolean m_8036_() {
		return !((NeutralMob) this.f_25684_).m_21660_() && super.m_8036_();
	}
}
