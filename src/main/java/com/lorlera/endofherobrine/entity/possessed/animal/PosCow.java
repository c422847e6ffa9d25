/*
 * Defines a cow subtype that reports the POSSESSED mob type, fights in melee and keeps its
 * neutral-mob anger target and timer in its own fields, saved and loaded after the superclass
 * data. Possession is driven from two places: m_8107_ on the server with a vanilla-type entity and
 * m_21660_(), and m_8119_ on both sides with a POS_COW instance and true. Interacting players are
 * passed to m_6703_ first, and death by any cause other than DamageSource.f_19317_ places a block
 * where the cow stood.
 */
package com.lorlera.endofherobrine.entity.possessed.animal;

import com.lorlera.endofherobrine.ModUtil;
import com.lorlera.endofherobrine.entity.EntityInit;
import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.PossessedMob;
import com.lorlera.endofherobrine.entity.ai.StarePlayerGoal;
import com.lorlera.endofherobrine.entity.ai.neutral.DefendPassiveMobsGoal;
import com.lorlera.endofherobrine.entity.ai.neutral.PosNeutralPanicGoal;
import com.lorlera.endofherobrine.entity.ai.neutral.PosNeutralTargetGoal;
import com.lorlera.endofherobrine.entity.ai.neutral.PosNeutralWalkAroundGoal;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class PosCow extends Cow implements NeutralMob, PossessedMob {
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * Anger countdown, written only through m_7870_; m_6825_ fills it with a random draw.
     */
    private int remainingPersistentAngerTime;
    private int remainingPossessedTime;

    /**
     * Uniform integer provider from TimeUtil.m_145020_ with bounds 40 and 80, sampled in m_6825_.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(40, 80);
    private static final UniformInt POSSESSION_TIME = TimeUtil.m_145020_(5, 10);

    public PosCow(EntityType<? extends PosCow> type, Level level) {
        super(type, level);
    }

    /**
     * Builds on Monster.m_33035_() and overrides four values with 30.0, 0.2, 40.0 and 10.0; the
     * builder is returned unbuilt.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22281_, 10D);
    }

    /**
     * Both conditions must hold; && skips the block lookup under pos when
     * ModUtil.canSpawnPosCreature rejects the level, and the state found there must be tagged
     * BlockTags.f_184228_.
     */
    public static boolean checkPosAnimalSpawnRules(EntityType<? extends Animal> animal, LevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource rand) {
        return ModUtil.canSpawnPosCreature(level) && level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_);
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // The player reaches m_6703_ before super.m_6071_ runs, so this happens on every
        // interaction, whatever result the superclass returns.
        this.m_6703_(pPlayer);
        return super.m_6071_(pPlayer, pHand);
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
        return new ResourceLocation("minecraft", "entities/cow");
    }

    @Override
    protected void m_8099_() {
        // Melee at priority 0 and panic at 3 both use a 2.0 speed modifier, while wandering stays
        // at 1.0.
        f_21345_.m_25352_(0, new MeleeAttackGoal(this, 2.0D, true));
        f_21345_.m_25352_(1, new StarePlayerGoal(this, 40.0F));
        f_21345_.m_25352_(2, new FloatGoal(this));
        f_21345_.m_25352_(3, new PosNeutralPanicGoal(this, 2.0D));
        f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        f_21345_.m_25352_(4, new PosNeutralWalkAroundGoal(this, 1D));
        // DefendPassiveMobsGoal is considered before the priority-1 player and hurt-by target
        // goals.
        f_21346_.m_25352_(0, new DefendPassiveMobsGoal(this));
        f_21346_.m_25352_(1, new PosNeutralTargetGoal<>(this, Player.class));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this, Monster.class).m_26044_());
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Superclass data goes into the tag first, then m_21678_ adds to it, matching the read
        // order in m_7378_.
        super.m_7380_(pCompound);
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.m_147285_(this.f_19853_, pCompound);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Server-only branch; the f_46443_ check guards the ServerLevel cast, and a new entity
        // from EntityType.f_20557_ is built on each call.
        if (!this.f_19853_.f_46443_) {
            this.updatePossession(this, EntityType.f_20557_.m_20615_(this.f_19853_), this.m_21660_());
            this.m_21666_((ServerLevel) this.f_19853_, true);
        }
    }

    @Override
    public void m_6668_(DamageSource pCause) {
        super.m_6668_(pCause);
        // The comparison is by reference, so only the shared DamageSource.f_19317_ instance is
        // excluded; any other cause sets the default state of Blocks.f_49991_ at the cow's block
        // position after super.m_6668_ has run.
        if (pCause != DamageSource.f_19317_)
            this.f_19853_.m_46597_(this.m_20183_(), Blocks.f_49991_.m_49966_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The anger is updated once a tick, in m_8107_. This call runs on both sides. It always
        // passes true along with a fresh POS_COW instance.
        this.updatePossession(this, EntityInit.POS_COW.get().m_20615_(f_19853_), true);
    }

    @Override
    public Cow m_142606_(ServerLevel level, AgeableMob mob) {
        return EntityInit.POS_COW.get().m_20615_(level);
    }

    // NEUTRAL MOB //

    @Override
    public void m_6825_() {
        // Overwrites the current timer with a fresh draw instead of extending it.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void m_7870_(int pTime) {
        this.remainingPersistentAngerTime = pTime;
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

}
