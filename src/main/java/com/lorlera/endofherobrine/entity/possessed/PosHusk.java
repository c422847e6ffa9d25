/*
 * Defines a husk-based mob that reports ModMobTypes.POSSESSED from m_6336_, builds its own
 * attribute set and registers its own goals in m_8099_: an attack goal, a stare goal and a float
 * goal, plus a goal that targets the nearest Player. A static spawn check puts a mod-wide gate in
 * front of the Monster check. Its m_7327_ override adds a MobEffects.f_19612_ effect after a
 * successful empty-handed hit, with a duration scaled by the local difficulty value.
 */
package com.lorlera.endofherobrine.entity.possessed;

import com.lorlera.endofherobrine.ModUtil;
import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.ai.StarePlayerGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class PosHusk extends Husk {

	public PosHusk(EntityType<? extends PosHusk> type, Level level) {
		super(type, level);
	}

	public static boolean checkPosMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor accessor,
			MobSpawnType spawnType, BlockPos pos, RandomSource rand) {
		// The && short-circuits, so Monster.m_219013_ is only consulted once
		// ModUtil.canSpawnPosMonster has allowed the level; either one returning false blocks the
		// spawn.
		return ModUtil.canSpawnPosMonster(accessor) && Monster.m_219013_(type, accessor, spawnType, pos, rand);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		// Starts from the Monster.m_33035_() builder and sets five attribute values, then adds
		// f_22287_ through m_22266_ without giving a value.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 35D)
				.m_22268_(Attributes.f_22279_, 0.23F)
				.m_22268_(Attributes.f_22277_, 40D)
				.m_22268_(Attributes.f_22281_, 6D)
				.m_22268_(Attributes.f_22284_, 4D)
				.m_22266_(Attributes.f_22287_);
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
		// Points at the vanilla minecraft:entities/husk path rather than a mod-owned one.
		return new ResourceLocation("minecraft", "entities/husk");
	}

	@Override
	protected void m_8099_() {
		// Attack
		this.f_21345_.m_25352_(0, new ZombieAttackGoal(this, 1D, true));

		// Staring
		this.f_21345_.m_25352_(2, new StarePlayerGoal(this, 40F));

		// Other
		this.f_21345_.m_25352_(6, new FloatGoal(this));

		// Targeting
		this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
		boolean hit = super.m_7327_(entityIn);
		// The effect is applied only when the super call reports a hit, and that result is
		// returned unchanged either way.
		if (hit) {
			// Requires m_41619_() to hold for the stack from m_21205_() and the target to be a
			// LivingEntity; any other target takes the hit with no effect.
			if (this.m_21205_().m_41619_() && entityIn instanceof LivingEntity living) {
				// The float is truncated by the int cast before the multiply: 2.7 becomes 2,
				// giving a duration of 2 * 280 = 560, and any value below 1 gives 0.
				float difficulty = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
				living.m_7292_(
						new MobEffectInstance(MobEffects.f_19612_, 280 * (int) difficulty));
			}
		}
		return hit;
	}
}
