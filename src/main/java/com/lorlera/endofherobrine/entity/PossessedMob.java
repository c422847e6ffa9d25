package com.lorlera.endofherobrine.entity;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * A mob whose possession can wear off, leaving the vanilla mob it stood for.
 */
public interface PossessedMob {

	/**
	 * One chance in POSSESSION_CHANCE a call, about ten seconds at twenty calls a second.
	 */
	int POSSESSION_CHANCE = 200;

	/**
	 * While stayPossessed is false, the possession wears off at random: unpossessed takes the
	 * possessed mob's place in the level and the possessed mob is discarded.
	 */
	default void updatePossession(LivingEntity possessed, @Nullable LivingEntity unpossessed, boolean stayPossessed) {
		if (stayPossessed || unpossessed == null || !possessed.m_6084_()) {
			return;
		}
		if (possessed.m_217043_().m_188503_(POSSESSION_CHANCE) == 0) {
			unpossessed.m_20359_(possessed);
			possessed.f_19853_.m_7967_(unpossessed);
			possessed.m_146870_();
		}
	}
}
