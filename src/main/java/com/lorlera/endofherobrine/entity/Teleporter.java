package com.lorlera.endofherobrine.entity;

import net.minecraft.world.entity.LivingEntity;

/**
 * A mob that can move an entity, itself or another, to a spot on the ground.
 */
public interface Teleporter {

	default boolean attemptTeleport(LivingEntity entity, double x, double y, double z) {
		return entity.m_20984_(x, y, z, true);
	}
}
