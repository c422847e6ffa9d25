/*
 * Claims only the LOOK flag. m_8036_ refills player from the level using this mob and distance,
 * and succeeds only when one is found. m_8037_ passes that stored player to the mob's m_21563_ on
 * each call, and m_8041_ nulls it so a stopped goal keeps no player.
 */
package com.lorlera.endofherobrine.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the mob looking at the nearest player within the given distance.
 */
public class StarePlayerGoal extends Goal {

	private final Mob mob;
	private final float distance;
	@Nullable
	private Player player;

	public StarePlayerGoal(Mob mob, float distance) {
		this.mob = mob;
		this.distance = distance;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		this.player = this.mob.f_19853_.m_45930_(this.mob, this.distance);
		return this.player != null;
	}

	@Override
	public void m_8041_() {
		this.player = null;
	}

	@Override
	public void m_8037_() {
		this.mob.m_21563_().m_148051_(this.player);
	}
}
