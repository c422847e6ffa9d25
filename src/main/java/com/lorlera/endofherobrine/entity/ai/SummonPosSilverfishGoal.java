package com.lorlera.endofherobrine.entity.ai;

import com.lorlera.endofherobrine.entity.EntityInit;
import com.lorlera.endofherobrine.entity.possessed.PosSilverfish;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Once notified, waits SUMMON_DELAY ticks, then calls one more possessed silverfish to the
 * silverfish's place.
 */
public class SummonPosSilverfishGoal extends Goal {

	private static final int SUMMON_DELAY = 20;

	private final PosSilverfish silverfish;
	private int summonDelay;

	public SummonPosSilverfishGoal(PosSilverfish silverfish) {
		this.silverfish = silverfish;
	}

	/**
	 * Arms the delay, unless it is already running.
	 */
	public void notifyHurt() {
		if (this.summonDelay == 0) {
			this.summonDelay = SUMMON_DELAY;
		}
	}

	@Override
	public boolean m_8036_() {
		return this.summonDelay > 0;
	}

	@Override
	public void m_8037_() {
		if (--this.summonDelay == 0) {
			PosSilverfish summoned = EntityInit.POS_SILVERFISH.get().m_20615_(this.silverfish.f_19853_);
			summoned.m_20359_(this.silverfish);
			this.silverfish.f_19853_.m_7967_(summoned);
		}
	}
}
