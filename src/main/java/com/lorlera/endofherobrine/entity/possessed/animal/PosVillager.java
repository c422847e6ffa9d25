/*
 * Defines a mob that carries villager data (profession, type and level) in synched entity data,
 * holds NeutralMob anger state, and hunts players with melee goals. The constructor draws a random
 * profession, m_6518_ sets the type from the biome at spawn, and m_7380_ and m_7378_ save and
 * restore the data by registry name. Each server tick passes this mob to updatePossession and
 * updates anger through m_21666_. A non-lethal hit from a player sends entity event 13, which
 * m_7822_ turns into particles around the mob.
 */
package com.lorlera.endofherobrine.entity.possessed.animal;

import com.lorlera.endofherobrine.entity.EntityInit;
import com.lorlera.endofherobrine.entity.ModMobTypes;
import com.lorlera.endofherobrine.entity.PossessedMob;
import com.lorlera.endofherobrine.entity.ai.StarePlayerGoal;
import com.lorlera.endofherobrine.entity.ai.neutral.PosNeutralPanicGoal;
import com.lorlera.endofherobrine.entity.ai.neutral.PosNeutralWalkAroundGoal;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class PosVillager extends AgeableMob implements VillagerDataHolder, NeutralMob, PossessedMob {
    /**
     * m_6825_ draws a fresh anger duration from this provider each time it is called.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(40, 80);

    /**
     * Null while no anger target is stored; m_6925_ writes it and m_6120_ reads it.
     */
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * Written only through m_7870_ and read through m_6784_; m_21666_ works on this value and the
     * target above.
     */
    private int remainingPersistentAngerTime;

    /**
     * Registered against PosVillager.class. m_8097_ must define it before m_34375_ writes it or
     * m_7141_ reads it.
     */
    private static final EntityDataAccessor<VillagerData> DATA_VILLAGER_DATA = SynchedEntityData.m_135353_(PosVillager.class, EntityDataSerializers.f_135043_);

    public PosVillager(EntityType<? extends PosVillager> type, Level level) {
        super(type, level);

        // Pick a random profession
        BuiltInRegistries.f_256735_.m_213642_(f_19796_).ifPresent((holder) -> m_34375_(m_7141_().m_35565_(holder.m_203334_())));
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        // Starts from the Monster.m_33035_ builder and overrides five values; the last attribute
        // is added without an explicit value.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 35.0D)                                    // Max Health
                .m_22268_(Attributes.f_22277_, 40.0D)                                    // Follow Range
                .m_22268_(Attributes.f_22279_, 0.5D)                                    // Movement Speed
                .m_22268_(Attributes.f_22281_, 6.0D)                                    // Attack Damage
                .m_22268_(Attributes.f_22284_, 4.0D)                                    // Armor
                .m_22266_(Attributes.f_22287_);
    }

    @Override
    public MobType m_6336_() {
        return ModMobTypes.POSSESSED;
    }

    public SoundEvent m_7515_() {
        return null;
    }

    public SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12506_;
    }

    public SoundEvent m_5592_() {
        return SoundEvents.f_12505_;
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // The eye height is halved when m_6162_ is true: 0.81 instead of 1.62.
        return this.m_6162_() ? 0.81F : 1.62F;
    }

    protected ResourceLocation m_7582_() {
        // Drops come from the vanilla villager loot table, not from a table of this mod.
        return new ResourceLocation("minecraft", "entities/villager");
    }

    protected void m_8099_() {
        // Goals with lower numbers take precedence, so attacking outranks staring, floating, panic
        // and wandering; the true argument keeps chasing a target after it drops out of sight.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.5D, true));
        this.f_21345_.m_25352_(1, new StarePlayerGoal(this, 40.0F));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new PosNeutralPanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new PosNeutralWalkAroundGoal(this, 1.0D));

        // Retaliation at priority 0 runs ahead of player hunting; the true argument on the player
        // goal requires line of sight before targeting.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this, Monster.class).m_26044_());
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8097_() {
        super.m_8097_();
        // Level 1 with default type and profession; the constructor replaces the profession and
        // m_6518_ replaces the type.
        this.f_19804_.m_135372_(DATA_VILLAGER_DATA, new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35585_, 1));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // The ServerLevel cast below is only valid inside this branch.
        if(!f_19853_.f_46443_) {
            // A new entity of type f_20492_ is created on every server tick only to be passed to
            // updatePossession.
            this.updatePossession(this, EntityType.f_20492_.m_20615_(f_19853_), this.m_21660_());
            this.m_21666_((ServerLevel) f_19853_, true);
        }
    }

    /**
     * Spawns without any equipment.
     */
    protected void m_213946_(RandomSource source, DifficultyInstance difficulty){}

    public PosVillager getBreedOffspring(ServerLevel level, AgeableMob mob) {
        // The partner mob is ignored; the offspring is always a new PosVillager from the
        // registered type.
        return EntityInit.POS_VILLAGER.get().m_20615_(level);
    }

    @Override
    public void m_6825_() {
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

    @OnlyIn(Dist.CLIENT)
    public PosVillager.ArmPose getArmPose() {
        if (this.m_5912_()) {
            return ArmPose.ATTACK;
        }

        return ArmPose.IDLE;
    }

    public void m_34375_(VillagerData villagerData) {
        this.f_19804_.m_135381_(DATA_VILLAGER_DATA, villagerData);
    }

    public VillagerData m_7141_() {
        return this.f_19804_.m_135370_(DATA_VILLAGER_DATA);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The villager data is written by registry names, and m_7378_ reads the same keys back.
        VillagerData villagerData = this.m_7141_();
        // Profession and type are stored as registry-name strings rather than numeric ids, and the
        // level as an int.
        pCompound.putString("VillagerProfession", BuiltInRegistries.f_256735_.m_7981_(villagerData.m_35571_()).toString());
        pCompound.putString("VillagerType", BuiltInRegistries.f_256934_.m_7981_(villagerData.m_35560_()).toString());
        pCompound.m_128405_("VillagerLevel", villagerData.m_35576_());
        // Anger time and target are saved here and read back by m_147285_ in m_7378_.
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Rebuilds the data from the three keys written by m_7380_, overriding the random
        // profession chosen in the constructor.
        this.m_34375_(new VillagerData(BuiltInRegistries.f_256934_.get(new ResourceLocation(pCompound.getString("VillagerType"))),
                BuiltInRegistries.f_256735_.get(new ResourceLocation(pCompound.getString("VillagerProfession"))),
                pCompound.m_128451_("VillagerLevel")));
        this.m_147285_(this.f_19853_, pCompound);
    }

    @Override
    @javax.annotation.Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @javax.annotation.Nullable SpawnGroupData pSpawnData, @javax.annotation.Nullable CompoundTag pDataTag) {
        // Only the type changes, following the biome at the block position; profession and level
        // are kept before the superclass spawn logic runs.
        VillagerType villagertype = VillagerType.m_204073_(pLevel.m_204166_(this.m_20183_()));
        this.m_34375_(this.m_7141_().m_35567_(villagertype));
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    /**
     * Create the particles (hearts, smoke, etc) around the entity
     */
    protected void addParticlesAroundSelf(ParticleOptions pParticleOption) {
        // Five particles per call, each spread around the body by m_20208_ and m_20262_, one block
        // above the Y from m_20187_, with small random velocities scaled by 0.02.
        for(int i = 0; i < 5; ++i) {
            double xSpeed = this.f_19796_.m_188583_() * 0.02D;
            double ySpeed = this.f_19796_.m_188583_() * 0.02D;
            double zSpeed = this.f_19796_.m_188583_() * 0.02D;
            this.f_19853_.m_7106_(pParticleOption, this.m_20208_(1.0D), this.m_20187_() + 1.0D, this.m_20262_(1.0D), xSpeed, ySpeed, zSpeed);
        }

    }

    @Override
    protected void m_6475_(DamageSource source, float amount) {
        // Only damage caused by a player counts, and only when it is below m_21223_(): with 35
        // remaining, a hit of 6 sends the event while a hit of 40 does not.
        if(source.m_7639_() instanceof Player) {
            if(amount < this.m_21223_()) {
                // The event goes out before super applies the damage, and clients handle id 13 in
                // m_7822_.
                f_19853_.m_7605_(this, (byte) 13);
            }
        }
        super.m_6475_(source, amount);
    }

    @Override
    public void m_7822_(byte pId) {
        // The return stops id 13 from also reaching the superclass handler; every other id falls
        // through to it.
        if(pId == 13) {
            addParticlesAroundSelf(ParticleTypes.f_123792_);
            return;
        }
        super.m_7822_(pId);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        // Delegates so that breeding through the AgeableMob path also yields a PosVillager.
        return this.getBreedOffspring(level, mob);
    }

    @OnlyIn(Dist.CLIENT)
    public enum ArmPose {
        IDLE,
        ATTACK
    }
}
