/*
 * Defines a Zombie-based mob that reports ModMobTypes.POSSESSED, behind the same mod-gated spawn
 * check as the other possessed types. It sets its own attributes, fixes m_5884_ to false, and
 * registers attack, stare, Player-targeting and hurt-by-targeting goals. m_213945_ first runs the
 * inherited equipment step, then may place one of two items in MAINHAND, with a chance set by the
 * level's difficulty.
 */
package com.lorlera.endofherobrine.entity.possessed;

import com.lorlera.endofherobrine.ModUtil;
import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.ai.StarePlayerGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class PosZombie extends Zombie {

	public PosZombie(EntityType<? extends PosZombie> type, Level level) {
		super(type, level);
	}

	public static boolean checkPosMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor accessor,
			MobSpawnType spawnType, BlockPos pos, RandomSource rand) {
		// Short-circuits, so Monster.m_219013_ runs only once the mod gate passes.
		return ModUtil.canSpawnPosMonster(accessor) && Monster.m_219013_(type, accessor, spawnType, pos, rand);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		// Sets five values, then adds f_22287_ without giving a value.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 35D)
				.m_22268_(Attributes.f_22277_, 40D)
				.m_22268_(Attributes.f_22279_, 0.23F)
				.m_22268_(Attributes.f_22281_, 6D)
				.m_22268_(Attributes.f_22284_, 4D)
				.m_22266_(Attributes.f_22287_);
	}

	@Override
	public MobType m_6336_() {
		return ModMobTypes.POSSESSED;
	}

	@Override
	protected boolean m_5884_() {
		// Fixed false; PosZombieVillager returns true from the same method.
		return false;
	}

	@Override
	protected SoundEvent m_7515_() {
		return null;
	}

	@Override
	protected ResourceLocation m_7582_() {
		return new ResourceLocation("minecraft", "entities/zombie");
	}

	@Override
	protected void m_8099_() {
		// Only these four goals are registered by this override: one attack goal, one stare goal
		// and two target goals.
		this.f_21345_.m_25352_(0, new ZombieAttackGoal(this, 1D, true));
		this.f_21345_.m_25352_(2, new StarePlayerGoal(this, 40F));
		this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
	}

	@Override
	protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
		// The inherited equipment logic runs first, so any MAINHAND item chosen below is set after
		// it.
		super.m_213945_(pRandom, pDifficulty);

		// The difficulty is read from the level through m_46791_, not from pDifficulty: HARD gives
		// 0.2F and every other value gives 0.05F.
		float chance = this.f_19853_.m_46791_() == Difficulty.HARD ? 0.2F : 0.05F;

		// For example, a draw of 0.1F passes on HARD (0.1 < 0.2) but fails on any other difficulty
		// (0.1 >= 0.05).
		if (pRandom.m_188501_() < chance) {
			// Only a roll of 0 picks f_42383_, and any other roll picks f_42384_.
			int roll = pRandom.m_188503_(3);
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(roll == 0 ? Items.f_42383_ : Items.f_42384_));
		}
	}
}
