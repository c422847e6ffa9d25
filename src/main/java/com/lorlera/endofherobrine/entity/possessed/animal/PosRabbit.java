/*
 * A rabbit variant that acts as a neutral, possessed mob. It may spawn only when
 * ModUtil.canSpawnPosCreature and Animal.m_217057_ both pass, fights with the goals added in
 * m_8099_, and keeps its anger state in two fields that m_7380_ and m_7378_ save and load through
 * m_21678_ and m_147285_. On the server, each m_8107_ call runs updatePossession. When m_6668_
 * receives a source whose m_7639_ is a Player, or when f_20888_ is set, the mob explodes and
 * leaves a lingering cloud that carries its active effects.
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

import java.util.Collection;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AreaEffectCloud;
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
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

public class PosRabbit extends Rabbit implements NeutralMob, PossessedMob {
    public PosRabbit(EntityType<? extends PosRabbit> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * The && short-circuits, so Animal.m_217057_ is never called when ModUtil.canSpawnPosCreature
     * returns false.
     */
    public static boolean checkPosAnimalSpawnRules(EntityType<? extends Animal> pAnimal, LevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        return ModUtil.canSpawnPosCreature(pLevel) && Animal.m_217057_(pAnimal, pLevel, pSpawnType, pPos, pRandom);
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        // Starts from the Monster.m_33035_ builder and sets four values: 3.0, 0.3, 40.0 and 0.5.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22281_, 0.5D);
    }

    @Override
    public MobType m_6336_() {
        return ModMobTypes.POSSESSED;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Returning null means this override supplies no SoundEvent.
        return null;
    }

    @Override
    protected ResourceLocation m_7582_() {
        // Reuses the vanilla rabbit table under the minecraft namespace, so this mob has no table
        // of its own.
        return new ResourceLocation("minecraft", "entities/rabbit");
    }

    @Override
    protected void m_8099_() {
        // Goals in f_21345_ run by priority, and a lower number wins. Both goals at priority 4
        // share the same rank.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 2.2D, true));
        this.f_21345_.m_25352_(1, new StarePlayerGoal(this, 40));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new PosNeutralPanicGoal(this, 2.2D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new PosNeutralWalkAroundGoal(this, 1.0D));
        // f_21346_ holds the targeting goals. DefendPassiveMobsGoal at priority 0 is considered
        // before the Player and Monster goals at priority 1.
        this.f_21346_.m_25352_(0, new DefendPassiveMobsGoal(this));
        this.f_21346_.m_25352_(1, new PosNeutralTargetGoal<>(this, Player.class));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Monster.class).m_26044_());
    }


//===========================    SAVE / LOAD   =================================

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Runs after super, so the anger data goes into the same compound as the base entity data.
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Reads the anger data back after super has restored the base state, using the current
        // level f_19853_.
        this.m_147285_(this.f_19853_, pCompound);
    }

//===========================    POSSESSION    =================================

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The body runs only when f_46443_ is false, which the cast to ServerLevel below relies
        // on.
        if (!this.f_19853_.f_46443_) {
            // A new entity of type EntityType.f_20517_ is created on every call and passed in,
            // whether or not updatePossession uses it.
            updatePossession(this, EntityType.f_20517_.m_20615_(this.f_19853_), m_21660_());
            m_21666_((ServerLevel) this.f_19853_, true);
        }
    }

//===========================   EXPLOSION   ====================================

    private void spawnLingeringCloud() {
        Collection<MobEffectInstance> effects = this.m_21220_();
        // With no active effects, no cloud is created or added.
        if (!effects.isEmpty()) {
            AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
            // Sets 2.5 and -0.5, then 10, then m_19748_() halved, on the new cloud.
            areaeffectcloud.m_19712_(2.5F);
            areaeffectcloud.m_19732_(-0.5F);
            areaeffectcloud.m_19740_(10);
            areaeffectcloud.m_19734_(areaeffectcloud.m_19748_() / 2);
            // With m_19743_ at 2.5 and m_19748_ at 300, the rate is -2.5 / 300, about -0.0083 per
            // step, reaching 0 after 300 steps.
            areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / areaeffectcloud.m_19748_());

            for (MobEffectInstance mobeffectinstance : effects) {
                // Each effect is wrapped in a new MobEffectInstance, so the cloud gets its own
                // instances.
                areaeffectcloud.m_19716_(new MobEffectInstance(mobeffectinstance));
            }

            this.f_19853_.m_7967_(areaeffectcloud);
        }
    }

    private void explode() {
        if (!this.f_19853_.f_46443_) {
            // f_20890_ is set before the explosion, which has power 3 and uses
            // ExplosionInteraction.MOB. After that, m_146870_ runs and then the cloud is spawned.
            this.f_20890_ = true;
            this.f_19853_.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3F, Level.ExplosionInteraction.MOB);
            this.m_146870_();
            this.spawnLingeringCloud();
        }
    }

    @Override
    public void m_6668_(DamageSource pSource) {
        super.m_6668_(pSource);
        // super runs first. The explosion follows only for a Player source or a non-null f_20888_.
        if (pSource.m_7639_() instanceof Player || f_20888_ != null) {
            this.explode();
        }
    }

    @Override
    public Rabbit m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Offspring are always POS_RABBIT, whatever pOtherParent is.
        return EntityInit.POS_RABBIT.get().m_20615_(pLevel);
    }

//===========================   ANGER   ====================================

    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(40, 80);
    /**
     * Null when no anger target is set. It is written by m_6925_ and read by m_6120_.
     */
    @Nullable
    private UUID persistentAngerTarget;
    private int remainingPersistentAngerTime;

    @Override
    public void m_6825_() {
        // Draws a random value from PERSISTENT_ANGER_TIME with this entity's f_19796_ and stores
        // it through m_7870_.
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
