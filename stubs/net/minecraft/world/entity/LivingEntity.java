// Stand-in for Minecraft 1.19.3's LivingEntity: only what this mod calls. Damage takes no armour into
// account; death loot is the game's and is not made here.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;
    protected Player f_20888_;
    protected boolean f_20890_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    /**
     * Health is only capped above in this stub, so it can go below zero, whereas the game also
     * clamps it at zero.
     */
    public void m_21153_(float health) {
        this.health = Math.min(health, m_21233_());
    }

    public boolean m_21224_() {
        return health <= 0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public void m_6703_(LivingEntity mob) {
        this.lastHurtByMob = mob;
    }

    public void m_6598_(Player player) {
        this.f_20888_ = player;
    }

    /**
     * Every hit on a living entity lands and returns true in this stub, whereas the game's method
     * also turns some hits away, such as during the short invulnerability that follows a hit.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            m_6703_(attacker);
        }
        if (source.m_7639_() instanceof Player player) {
            m_6598_(player);
        }
        m_6475_(source, amount);
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    protected void m_6475_(DamageSource source, float amount) {
        m_21153_(m_21223_() - amount);
    }

    public void m_6667_(DamageSource source) {
        if (!f_20890_) {
            f_20890_ = true;
            m_6668_(source);
        }
    }

    protected void m_6668_(DamageSource source) {
    }

    protected boolean m_6125_() {
        return true;
    }

    protected boolean m_6149_() {
        return true;
    }

    /**
     * A dead entity is removed on the tick it dies in this stub, whereas the game removes it only
     * after a death animation has run.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
        if (m_21224_()) {
            m_146870_();
        }
    }

    public void m_8107_() {
        if (!m_21224_()) {
            m_6140_();
        }
    }

    protected void m_6140_() {
    }

    /**
     * A second effect of the same kind replaces the first outright in this stub, whereas the game
     * merges it into the existing instance.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public Collection<MobEffectInstance> m_21220_() {
        return effects.values();
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    @Override
    protected float m_6380_(Pose pose, EntityDimensions size) {
        return m_6431_(pose, size);
    }

    protected float m_6431_(Pose pose, EntityDimensions size) {
        return size.height * 0.85F;
    }

    /**
     * This stub gives null, whereas the game's method gives a generic hurt sound.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    /** Drops straight down from (x, y, z) onto the first block that isn't air; stays put when there is none. */
    public boolean m_20984_(double x, double y, double z, boolean showParticles) {
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.m_123342_() > -64 && isAirAt(pos.m_7495_())) {
            pos = pos.m_7495_();
        }
        if (isAirAt(pos.m_7495_())) {
            return false;
        }
        m_6034_(x, pos.m_123342_(), z);
        return true;
    }

    private boolean isAirAt(BlockPos pos) {
        return f_19853_.m_8055_(pos).m_60734_() == Blocks.f_50016_;
    }
}
