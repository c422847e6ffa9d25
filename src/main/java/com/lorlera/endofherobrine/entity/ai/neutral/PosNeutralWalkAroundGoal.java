/*
 * Puts a NeutralMob check in front of the vanilla water-avoiding stroll's own start check.
 */
package com.lorlera.endofherobrine.entity.ai.neutral;

import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;

/**
 * Wanders only while the neutral mob is calm.
 */
public class PosNeutralWalkAroundGoal extends WaterAvoidingRandomStrollGoal {

	public PosNeutralWalkAroundGoal(PathfinderMob mob, double speedModifier) {
		super(mob, speedModifier);
	}

	@Override
	public boolean m_8036_() {
		// The unchecked cast requires the mob to implement NeutralMob; when m_21660_ is true, &&
		// skips super entirely.
		return !((NeutralMob) this.f_25725_).m_21660_() && super.m_8036_();
	}
}
