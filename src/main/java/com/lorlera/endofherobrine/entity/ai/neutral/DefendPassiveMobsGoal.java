package com.lorlera.endofherobrine.entity.ai.neutral;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

/**
 * Turns the mob on a player who last hurt another animal near it: within 10 blocks aside and 8 up
 * or down.
 */
public class DefendPassiveMobsGoal extends TargetGoal {

	public DefendPassiveMobsGoal(Mob mob) {
		super(mob, false);
	}

	@Override
	public boolean m_8036_() {
		for (Animal animal : this.f_26135_.f_19853_.m_45976_(Animal.class, this.f_26135_.m_20191_().m_82377_(10D, 8D, 10D))) {
			if (animal != this.f_26135_ && animal.m_21188_() instanceof Player player) {
				this.f_26137_ = player;
				return true;
			}
		}
		return false;
	}

	@Override
	public void m_8056_() {
		this.f_26135_.m_6710_(this.f_26137_);
	}
}
