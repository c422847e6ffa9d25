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

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Sheep whose SPLIT_GENERATION counts split generations. The original has 0, and each copy made
 * by createSheep gets its parent's value plus 1. It is synced, starts at 0 and is saved under "Num".
 */
public class PosSheep extends Sheep implements NeutralMob, PossessedMob {
    public PosSheep(EntityType<? extends PosSheep> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static boolean checkPosAnimalSpawnRules(EntityType<? extends Animal> pAnimal, LevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // Unlike PosRabbit, there is no Animal spawn check here. It needs
        // ModUtil.canSpawnPosCreature and the block at pPos.m_7495_() to be in
        // BlockTags.f_184228_.
        return ModUtil.canSpawnPosCreature(pLevel) && pLevel.m_8055_(pPos.m_7495_()).m_204336_(BlockTags.f_184228_);
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.23F)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }

    private static final EntityDataAccessor<Integer> SPLIT_GENERATION = SynchedEntityData.m_135353_(PosSheep.class, EntityDataSerializers.f_135028_);

    public int getSplitGeneration() {
        return this.f_19804_.m_135370_(SPLIT_GENERATION);
    }

    public void setSplitGeneration(int splitGeneration) {
        this.f_19804_.m_135381_(SPLIT_GENERATION, splitGeneration);
    }

    @Override
    public MobType m_6336_() {
        return ModMobTypes.POSSESSED;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    public ResourceLocation m_7582_() {
        return new ResourceLocation("minecraft", "entities/sheep");
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.25D, true));
        this.f_21345_.m_25352_(1, new StarePlayerGoal(this, 40));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new PosNeutralPanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new PosNeutralWalkAroundGoal(this, 1.0D));
        this.f_21346_.m_25352_(0, new DefendPassiveMobsGoal(this));
        this.f_21346_.m_25352_(1, new PosNeutralTargetGoal<>(this, Player.class));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Monster.class).m_26044_());
    }

//===========================    SAVE / LOAD   =================================

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // SPLIT_GENERATION gets its initial 0 here, after super has set up its own entries.
        this.m_20088_().m_135372_(SPLIT_GENERATION, 0);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The key must match the one read back in m_7378_.
        pCompound.m_128405_("Num", this.getSplitGeneration());
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setSplitGeneration(pCompound.m_128451_("Num"));
        this.m_147285_(this.f_19853_, pCompound);
    }

//===========================    POSSESSION    =================================

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.f_19853_.f_46443_) {
            // Possession also needs a split generation other than 0, so the original sheep never
            // meets this condition. Only split copies do.
            updatePossession(this, EntityType.f_20520_.m_20615_(this.f_19853_), m_21660_() && getSplitGeneration() != 0);
            m_21666_((ServerLevel) this.f_19853_, true);
        }
    }

    // Left empty: the vanilla step reads the eat-grass goal, which this mob never adds
    @Override
    protected void m_8024_() {
    }

//============================   SHEAR    ================================

    @NotNull
    @Override
    public List<ItemStack> onSheared(@Nullable Player player, @NotNull ItemStack item, Level level, BlockPos pos, int fortune) {
        // player may be null, per its annotation, and is passed to m_6703_ as is. A goal targeting
        // Player is then added at priority 0.
        this.m_6703_(player);
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, true));
        return super.onSheared(player, item, level, pos, fortune);
    }

    @Override
    protected boolean m_6125_() {
        // Split copies (split generation above 0) always fail this check, whatever super returns.
        return super.m_6125_() && getSplitGeneration() == 0;
    }

    @Override
    public boolean m_6149_() {
        // Same split generation 0 requirement as the check above.
        return super.m_6149_() && getSplitGeneration() == 0;
    }

//===========================   SPLIT   ====================================

    private void createSheep() {
        PosSheep sheep = EntityInit.POS_SHEEP.get().m_20615_(this.f_19853_);
        // The copy takes this mob's values from m_29874_, m_29875_, m_6162_ and m_7770_, plus its
        // position, with the split generation one higher.
        sheep.m_29855_(this.m_29874_());
        sheep.m_29878_(this.m_29875_());
        sheep.m_6863_(this.m_6162_());
        sheep.m_6593_(this.m_7770_());
        sheep.m_20359_(this);
        sheep.setSplitGeneration(getSplitGeneration() + 1);
        this.f_19853_.m_7967_(sheep);
    }

    @Override
    public void m_6668_(DamageSource pSource) {
        // Splitting stops once the split generation reaches 4. At two copies per generation, that
        // gives 2 + 4 + 8 + 16 = 30 copies from one original if every one qualifies.
        if (getSplitGeneration() <= 3) {
            if (pSource.m_7639_() instanceof Player || f_20888_ != null) {
                // Both copies are spawned before super.m_6668_, so they read this mob's state as
                // it was before that call.
                for (int i = 0; i < 2; ++i) {
                    this.createSheep();
                }
            }
        }
        super.m_6668_(pSource);
    }

    @Override
    public Sheep m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Offspring are always POS_SHEEP with the default split generation of 0, so they can split
        // again and are never possessed by the m_8107_ check.
        return EntityInit.POS_SHEEP.get().m_20615_(pLevel);
    }

//===========================   ANGER   ====================================

    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(40, 80);
    @Nullable
    private UUID persistentAngerTarget;
    private int remainingPersistentAngerTime;

    @Override
    public void m_6825_() {
        // Same handling as PosRabbit: a value from TimeUtil.m_145020_ over 40 to 80, stored
        // without clamping.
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
