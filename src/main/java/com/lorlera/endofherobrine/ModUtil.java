package com.lorlera.endofherobrine;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public class ModUtil {

	/**
	 * Possessed monsters are hostile, so none spawn on PEACEFUL.
	 */
	public static boolean canSpawnPosMonster(ServerLevelAccessor level) {
		return canSpawnPosCreature(level);
	}

	/**
	 * Possessed animals turn on players too, so they follow the same rule as the monsters.
	 */
	public static boolean canSpawnPosCreature(LevelAccessor level) {
		return level.m_46791_() != Difficulty.PEACEFUL;
	}
}
