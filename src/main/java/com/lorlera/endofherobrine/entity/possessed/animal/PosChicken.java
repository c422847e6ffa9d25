/*
 * Defines a chicken subtype that reports the POSSESSED mob type, fights in melee and keeps its
 * neutral-mob anger target and timer in its own fields, saved after and loaded after the
 * superclass data. On the server side each m_8107_ call passes a freshly created vanilla-type
 * entity and the result of m_21660_() to updatePossession, then calls m_21666_. Player hits
 * smaller than m_21223_() trigger dodgeTeleport before the damage is handled by the superclass.
 */
package com.lorlera.endofherobrine.entity.possessed.animal;

import com.lorlera.endofherobrine.ModUtil;
import com.lorlera.endofherobrine.entity.EntityInit;
import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.PossessedMob;
import com.lorlera.endofherobrine.entity.Teleporter;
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
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

public class PosChicken extends Chicken implements NeutralMob, PossessedMob, Teleporter {
    /**
     * UUID of the current anger target; null means none is stored, and m_6925_ accepts null to
     * clear it.
     */
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * Remaining anger duration exactly as last set by m_7870_; m_6825_ refills it with a random
     * draw.
     */
    private int remainingPersistentAngerTime;

    /**
     * Shared by every PosChicken: a uniform integer range built by TimeUtil.m_145020_ from 40 and
     * 80, sampled with the mob's own random source in m_6825_.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(40, 80);

    public PosChicken(EntityType<? extends PosChicken> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the Monster attribute set rather than a Chicken one and overrides four values
     * with 4.0, 0.5, 40.0 and 1.0; the builder is returned unbuilt, so callers can still add to
     * it.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22281_, 1D);
    }

    /**
     * The ModUtil level check runs first and, because of &&, the block state at pos.m_7495_() is
     * only fetched when it passes; that state must carry the BlockTags.f_184228_ tag.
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
        // Reuses the path entities/chicken in the minecraft namespace instead of a resource under
        // this mod.
        return new ResourceLocation("minecraft", "entities/chicken");
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete for the same controls, so melee at 0 pre-empts
        // staring, floating and panic; the two priority-4 goals share a level.
        f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.5D, true));
        f_21345_.m_25352_(1, new StarePlayerGoal(this, 40.0F));
        f_21345_.m_25352_(2, new FloatGoal(this));
        f_21345_.m_25352_(3, new PosNeutralPanicGoal(this, 1.25D));
        f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        f_21345_.m_25352_(4, new PosNeutralWalkAroundGoal(this, 1D));
        f_21346_.m_25352_(0, new DefendPassiveMobsGoal(this));
        f_21346_.m_25352_(1, new PosNeutralTargetGoal<>(this, Player.class));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this, Monster.class).m_26044_());
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Superclass data is written first and m_21678_ then adds to the same tag; m_7378_ reads
        // back in that same order.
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
        // The f_46443_ check keeps this server-only, which is what makes the ServerLevel cast
        // valid; a new entity from EntityType.f_20555_ is created on every call.
        if (!this.f_19853_.f_46443_) {
            this.updatePossession(this, EntityType.f_20555_.m_20615_(this.f_19853_), this.m_21660_());
            this.m_21666_((ServerLevel) this.f_19853_, true);
        }
    }

    /**
     * Horizontal offsets are (m_188500_() - 0.5) * 10, so a roll of 0.8 moves +3.0 on that axis;
     * the vertical offset adds m_188503_(12). Nothing happens on the client or when m_6084_() is
     * false.
     */
    protected void dodgeTeleport() {
        if (!this.f_19853_.f_46443_ && this.m_6084_()) {
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 10.0D;
            double y = this.m_20186_() + this.f_19796_.m_188503_(12);
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 10.0D;
            // Targets at a m_203198_ measure of 3.0 or less from the current block position are
            // dropped with no retry, so some dodges do not move the chicken.
            if (this.m_20183_().m_203198_(x, y, z) > 3.0D)
                this.attemptTeleport(this, x, y, z);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!this.f_19853_.f_46443_) {
            // With m_21223_() at 4.0, a 3.0 player hit teleports and a 4.0 hit does not;
            // super.m_6469_ still runs afterwards with the same source and amount.
            if (source.m_7639_() instanceof Player && amount < this.m_21223_()) {
                this.dodgeTeleport();
            }
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public Chicken m_142606_(ServerLevel level, AgeableMob mob) {
        return EntityInit.POS_CHICKEN.get().m_20615_(level);
    }

    // NEUTRAL MOB //

    @Override
    public void m_6825_() {
        // Each call overwrites the timer with a fresh draw rather than adding to it.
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
