package com.lorlera.endofherobrine.entity.ai.neutral;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

/**
 * Targets only an entity that the neutral mob is angry at.
 */
public class PosNeutralTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

	public PosNeutralTargetGoal(Mob mob, Class<T> targetType) {
		super(mob, targetType, 10, true, false, ((NeutralMob) mob)::m_21674_);
	}
}
