/*
 * Defines a ZombieVillager-based mob that reports ModMobTypes.POSSESSED, behind the same mod-gated
 * spawn check as the other possessed types. It sets its own attributes and fixes m_5884_ to true.
 * In m_8099_ it registers an attack goal, a stare goal, and targeting for both hurt-by and the
 * nearest Player.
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
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class PosZombieVillager extends ZombieVillager {

	public PosZombieVillager(EntityType<? extends PosZombieVillager> type, Level level) {
		super(type, level);
	}

	public static boolean checkPosMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor accessor,
			MobSpawnType spawnType, BlockPos pos, RandomSource rand) {
		// Short-circuits, so Monster.m_219013_ is consulted only when ModUtil.canSpawnPosMonster
		// allows the level.
		return ModUtil.canSpawnPosMonster(accessor) && Monster.m_219013_(type, accessor, spawnType, pos, rand);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		// Sets the same values as PosZombie in a different order, except that f_22279_ is given as
		// 0.23D rather than the widened 0.23F.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 35D)
				.m_22268_(Attributes.f_22284_, 4D)
				.m_22268_(Attributes.f_22279_, 0.23D)
				.m_22268_(Attributes.f_22281_, 6D)
				.m_22268_(Attributes.f_22277_, 40D)
				.m_22266_(Attributes.f_22287_);
	}

	@Override
	public MobType m_6336_() {
		return ModMobTypes.POSSESSED;
	}

	@Override
	protected boolean m_5884_() {
		// Fixed true, the reverse of PosZombie's override of the same method.
		return true;
	}

	@Override
	public SoundEvent m_7515_() {
		return null;
	}

	@Override
	protected ResourceLocation m_7582_() {
		return new ResourceLocation("minecraft", "entities/zombie_villager");
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new ZombieAttackGoal(this, 1D, true));
		this.f_21345_.m_25352_(2, new StarePlayerGoal(this, 40F));

		// The Player goal is registered with 2 and HurtByTargetGoal with 1, the reverse of the
		// numbers PosZombie uses.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
	}
}
