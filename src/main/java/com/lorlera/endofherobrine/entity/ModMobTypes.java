/*
 * Holds POSSESSED, one shared MobType instance created when the class loads.
 */
package com.lorlera.endofherobrine.entity;

import net.minecraft.world.entity.MobType;

public class ModMobTypes {

	public static final MobType POSSESSED = new MobType();
}
