/*
 * Defines a pig subtype that reports the POSSESSED mob type, chases in melee, can be tempted by
 * Items.f_42684_, and keeps its neutral-mob anger target and timer in its own fields, saved and
 * loaded after the superclass data. On the server, m_8107_ passes a new vanilla-type entity and
 * m_21660_() to updatePossession. A Player hit smaller than m_21223_() spawns a lightning bolt at
 * the pig, and m_8038_ replaces the superclass lightning response with a conversion into
 * POS_PIGMAN that equips the new mob when m_6254_() holds.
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
import com.lorlera.endofherobrine.entity.possessed.PosPigman;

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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

public class PosPig extends Pig implements NeutralMob, PossessedMob {
    /**
     * UUID of the current anger target; null means none, and m_6925_ may set it back to null.
     */
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * Anger countdown, changed only through m_7870_.
     */
    private int remainingPersistentAngerTime;

    /**
     * Uniform integer provider from TimeUtil.m_145020_ with bounds 40 and 80, sampled in m_6825_.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(40, 80);

    public PosPig(EntityType<? extends PosPig> type, Level level) {
        super(type, level);
    }

    /**
     * Builds on Monster.m_33035_() and overrides four values with 10.0, 0.25, 40.0 and 3.0; the
     * builder is returned unbuilt.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22281_, 3D);
    }

    /**
     * The ModUtil check short-circuits the block lookup under pos, and the block state found there
     * must be tagged BlockTags.f_184228_.
     */
    public static boolean checkPosAnimalSpawnRules(EntityType<? extends Animal> animal, LevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource rand) {
        return ModUtil.canSpawnPosCreature(level) && level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_);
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
        // Reuses the path entities/pig in the minecraft namespace.
        return new ResourceLocation("minecraft", "entities/pig");
    }

    @Override
    protected void m_8099_() {
        // Priorities run from 0 to 5; with the tempt goal at 4, looking and wandering drop to 5,
        // so they only run when no higher goal claims the same controls.
        f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.25D, true));
        f_21345_.m_25352_(1, new StarePlayerGoal(this, 40.0F));
        f_21345_.m_25352_(2, new FloatGoal(this));
        f_21345_.m_25352_(3, new PosNeutralPanicGoal(this, 1.25D));
        // Tempted by Items.f_42684_ at the speed modifier of 1.25 that the chase and panic goals
        // use.
        f_21345_.m_25352_(4, new TemptGoal(this, 1.25D, Ingredient.m_43929_(Items.f_42684_), false));
        f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        f_21345_.m_25352_(5, new PosNeutralWalkAroundGoal(this, 1D));
        // DefendPassiveMobsGoal is considered before the priority-1 player and hurt-by target
        // goals.
        f_21346_.m_25352_(0, new DefendPassiveMobsGoal(this));
        f_21346_.m_25352_(1, new PosNeutralTargetGoal<>(this, Player.class));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this, Monster.class).m_26044_());
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Superclass data first, then m_21678_ on the same tag, matching the read order in
        // m_7378_.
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
        // Server-only branch guarding the ServerLevel cast; a new entity from EntityType.f_20510_
        // is built on every call.
        if (!this.f_19853_.f_46443_) {
            this.updatePossession(this, EntityType.f_20510_.m_20615_(this.f_19853_), this.m_21660_());
            this.m_21666_((ServerLevel) this.f_19853_, true);
        }
    }

    @Override
    public void m_8038_(ServerLevel sLevel, LightningBolt lightning) {
        // m_21406_ can return null, so the result is checked before use; the conversion call
        // itself does not depend on m_6254_(), only the equipment step does.
        PosPigman posPigman = this.m_21406_(EntityInit.POS_PIGMAN.get(), true);
        if (posPigman != null && this.m_6254_()) {
            // Gives the new mob the default stack of Items.f_42450_ in the main hand, then calls
            // m_21508_ for the MAINHAND slot.
            posPigman.m_21008_(InteractionHand.MAIN_HAND, Items.f_42450_.m_7968_());
            posPigman.m_21508_(EquipmentSlot.MAINHAND);
        }
    }

    @Override
    protected void m_6475_(DamageSource source, float amount) {
        // Needs a Player source and an amount below m_21223_(): at 10.0 a 3.0 hit spawns a bolt
        // and a 10.0 hit does not. The bolt is placed at the pig's own coordinates and added to
        // the level before super.m_6475_ runs.
        if (source.m_7639_() instanceof Player && amount < this.m_21223_()) {
            LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(this.f_19853_);
            lightningbolt.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            this.f_19853_.m_7967_(lightningbolt);
        }
        super.m_6475_(source, amount);
    }

    @Override
    public Pig m_142606_(ServerLevel level, AgeableMob mob) {
        return EntityInit.POS_PIG.get().m_20615_(level);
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
