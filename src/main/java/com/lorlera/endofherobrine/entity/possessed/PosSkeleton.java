/*
 * Defines a Skeleton-based mob that reports ModMobTypes.POSSESSED. Its spawn check runs
 * ModUtil.canSpawnPosMonster ahead of the Monster check. It sets its own four attribute values,
 * returns null from m_7515_ and uses the vanilla minecraft:entities/skeleton path. In m_8099_ it
 * registers a bow attack goal, a stare goal, and targeting for both the nearest Player and
 * whatever hurt it.
 */
package com.lorlera.endofherobrine.entity.possessed;

import com.lorlera.endofherobrine.ModUtil;
import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.ai.StarePlayerGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class PosSkeleton extends Skeleton {

	public PosSkeleton(EntityType<? extends PosSkeleton> type, Level level) {
		super(type, level);
	}

	public static boolean checkPosMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor accessor,
			MobSpawnType spawnType, BlockPos pos, RandomSource rand) {
		// Short-circuits, so Monster.m_219013_ runs only after the mod gate has passed.
		return ModUtil.canSpawnPosMonster(accessor) && Monster.m_219013_(type, accessor, spawnType, pos, rand);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		// Unlike the zombie-based types, this sets no f_22284_ value and does not add f_22287_.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 35D)
				.m_22268_(Attributes.f_22277_, 40D)
				.m_22268_(Attributes.f_22279_, 0.23F)
				.m_22268_(Attributes.f_22281_, 6D);
	}

	@Override
	public MobType m_6336_() {
		return ModMobTypes.POSSESSED;
	}

	@Override
	protected SoundEvent m_7515_() {
		return null;
	}

	@Override
	protected ResourceLocation m_7582_() {
		return new ResourceLocation("minecraft", "entities/skeleton");
	}

	@Override
	protected void m_8099_() {
		// RangedBowAttackGoal is the only attack goal registered, taking 1D, 15 and 30F.
		this.f_21345_.m_25352_(0, new RangedBowAttackGoal(this, 1D, 15, 30F));

		// Staring
		this.f_21345_.m_25352_(2, new StarePlayerGoal(this, 40F));

		// Targeting
		this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, true));
		// Adds a HurtByTargetGoal, with m_26044_ applied, alongside the Player goal, so an
		// attacker can become the target as well as the nearest player.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
	}
}
