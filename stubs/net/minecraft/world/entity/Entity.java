// Stand-in for Minecraft 1.19.3's Entity: only what this mod calls (Forge's onAddedToWorld included).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    /**
     * Both halves are ints below 2^31, unlike the game's Entity, whose random UUID is a full
     * version-4 one.
     */
    private final UUID uuid = new UUID(f_19796_.m_188503_(Integer.MAX_VALUE), f_19796_.m_188503_(Integer.MAX_VALUE));
    private double x;
    private double y;
    private double z;
    private boolean removed;
    private Component customName;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The rotation is ignored; the game's moveTo also sets the entity's yaw and pitch.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
    }

    public void m_20359_(Entity other) {
        m_7678_(other.x, other.y, other.z, 0F, 0F);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos(x, y, z);
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.getDimensions();
    }

    public AABB m_20191_() {
        EntityDimensions size = m_6972_(Pose.STANDING);
        return new AABB(x - size.width / 2, y, z - size.width / 2, x + size.width / 2, y + size.height, z + size.width / 2);
    }

    public float m_20192_() {
        return m_6380_(Pose.STANDING, m_6972_(Pose.STANDING));
    }

    protected float m_6380_(Pose pose, EntityDimensions size) {
        return size.height * 0.85F;
    }

    public double m_20188_() {
        return y + m_20192_();
    }

    public double m_20187_() {
        return y + m_6972_(Pose.STANDING).height * f_19796_.m_188500_();
    }

    public double m_20208_(double scale) {
        return x + m_6972_(Pose.STANDING).width * (2 * f_19796_.m_188500_() - 1) * scale;
    }

    public double m_20262_(double scale) {
        return z + m_6972_(Pose.STANDING).width * (2 * f_19796_.m_188500_() - 1) * scale;
    }

    public double m_20275_(double px, double py, double pz) {
        return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
        f_19853_.entities.remove(this);
    }

    public void onAddedToWorld() {
    }

    /**
     * Only counts ticks; the game's tick also runs baseTick, with fire, air and portal handling.
     */
    public void m_8119_() {
        tickCount++;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_7822_(byte id) {
    }

    /**
     * Does nothing, where the game's thunderHit sets the entity on fire and hurts it.
     */
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
    }

    public void m_6593_(Component name) {
        this.customName = name;
    }

    public Component m_7770_() {
        return customName;
    }

    /**
     * Plays nothing here.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }
}
