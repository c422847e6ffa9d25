/*
 * Defines a Zombie-based mob that reports ModMobTypes.POSSESSED, with its own attribute set, fixed
 * sounds and the vanilla minecraft:entities/zombified_piglin path from m_7582_. Its m_8099_
 * override registers its own attack, stare, float and Player-targeting goals. m_6431_ returns one
 * of two fixed values, chosen by m_6162_.
 */
package com.lorlera.endofherobrine.entity.possessed;

import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.ai.StarePlayerGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PosPigman extends Zombie {

	public PosPigman(EntityType<? extends PosPigman> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		// Sets four attribute values, with f_22279_ at 0.35F, then adds f_22287_ without giving a
		// value.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 20D)
				.m_22268_(Attributes.f_22279_, 0.35F)
				.m_22268_(Attributes.f_22277_, 40D)
				.m_22268_(Attributes.f_22281_, 5D)
				.m_22266_(Attributes.f_22287_);
	}

	@Override
	public MobType m_6336_() {
		return ModMobTypes.POSSESSED;
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions dim) {
		// Ignores both the pose and the dimensions: it returns 0.93F when m_6162_() is true and
		// 1.8F otherwise.
		return this.m_6162_() ? 0.93F : 1.8F;
	}

	/**
	 * <b>No ambient sound</b>
	 */
	@Override
	protected SoundEvent m_7515_() {
		return null;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damage) {
		// Returns the same SoundEvents.f_12613_ for every DamageSource.
		return SoundEvents.f_12613_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12612_;
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState block) {
		// Plays SoundEvents.f_12237_ at a fixed 0.15F and 1F, whatever block or position is passed
		// in.
		this.m_5496_(SoundEvents.f_12237_, 0.15F, 1F);
	}

	@Override
	protected ResourceLocation m_7582_() {
		return new ResourceLocation("minecraft", "entities/zombified_piglin");
	}

	@Override
	protected void m_8099_() {
        // Attack
		this.f_21345_.m_25352_(0, new ZombieAttackGoal(this, 1.5, true));

		// Staring
		this.f_21345_.m_25352_(2, new StarePlayerGoal(this, 40F));

		// Other
		this.f_21345_.m_25352_(6, new FloatGoal(this));

		// Targeting
		this.f_21346_.m_25352_(0 ,new NearestAttackableTargetGoal<>(this, Player.class, true));
	}
}
