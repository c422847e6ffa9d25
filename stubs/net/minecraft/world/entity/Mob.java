// Stand-in for Minecraft 1.19.3's Mob: only what this mod calls. No navigation or pathfinding.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected LookControl f_21365_ = new LookControl(this);
    private LivingEntity f_21362_;
    private boolean aggressive;
    private boolean baby;
    private EquipmentSlot guaranteedDrop;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.m_8099_();
    }

    protected void m_8099_() {
    }

    /**
     * The look control is never ticked in this stub, whereas the game's step ticks it, along with
     * the move and jump controls, after the goals.
     */
    @Override
    protected final void m_6140_() {
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        m_8024_();
    }

    protected void m_8024_() {
    }

    /** The goal selector, for a caller to see which goals run. */
    public GoalSelector getGoalSelector() {
        return f_21345_;
    }

    public LivingEntity m_5448_() {
        return f_21362_;
    }

    public void m_6710_(LivingEntity target) {
        this.f_21362_ = target;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean m_6162_() {
        return baby;
    }

    public void m_6863_(boolean baby) {
        this.baby = baby;
    }

    public LookControl m_21563_() {
        return f_21365_;
    }

    /**
     * Only the plain attack attribute is dealt as damage in this stub, whereas the game's method
     * also adds enchantment bonus, knockback and fire.
     */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
    }

    /**
     * This stub converts a mob that is already removed and copies neither baby state nor name,
     * whereas the game returns null for a removed mob and copies both.
     */
    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        T mob = type.m_20615_(f_19853_);
        mob.m_20359_(this);
        if (keepEquipment) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                mob.m_8061_(slot, m_6844_(slot));
            }
        }
        f_19853_.m_7967_(mob);
        m_146870_();
        return mob;
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData spawnData, CompoundTag dataTag) {
        m_213945_(f_19796_, difficulty);
        m_213946_(f_19796_, difficulty);
        return spawnData;
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    protected void m_213946_(RandomSource random, DifficultyInstance difficulty) {
    }

    public void m_21508_(EquipmentSlot slot) {
        this.guaranteedDrop = slot;
    }

    public boolean isGuaranteedDrop(EquipmentSlot slot) {
        return slot == guaranteedDrop;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    protected boolean m_21527_() {
        return false;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    protected ResourceLocation m_7582_() {
        return null;
    }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason,
            BlockPos pos, RandomSource random) {
        return level.m_8055_(pos.m_7495_()).m_60734_() != Blocks.f_50016_;
    }
}
