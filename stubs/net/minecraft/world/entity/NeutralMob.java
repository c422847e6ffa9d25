// Stand-in for Minecraft 1.19.3's NeutralMob: only what this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();

    LivingEntity m_5448_();

    void m_6710_(LivingEntity target);

    void m_6703_(LivingEntity mob);

    void m_6598_(Player player);

    default boolean m_21660_() {
        return m_6784_() > 0;
    }

    default boolean m_21674_(LivingEntity entity) {
        return entity.m_20148_().equals(m_6120_());
    }

    /** A new target becomes the anger target; otherwise the anger counts down, unless kept for a player. */
    default void m_21666_(ServerLevel level, boolean keepAngerAtPlayer) {
        LivingEntity target = m_5448_();
        // Unlike the game's method, this stub does not count anger down on the tick a new target
        // is set, and it does not end anger when the target is gone or dying.
        if (target != null && !target.m_20148_().equals(m_6120_())) {
            m_6925_(target.m_20148_());
            m_6825_();
        } else if (m_21660_() && !(keepAngerAtPlayer && target instanceof Player)) {
            m_7870_(m_6784_() - 1);
            if (!m_21660_()) {
                m_21662_();
            }
        }
    }

    default void m_21662_() {
        m_6703_(null);
        m_6598_(null);
        m_6925_(null);
        m_6710_(null);
        m_7870_(0);
    }

    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", m_6784_());
        if (m_6120_() != null) {
            tag.m_128362_("AngryAt", m_6120_());
        }
    }

    default void m_147285_(Level level, CompoundTag tag) {
        m_7870_(tag.m_128451_("AngerTime"));
        m_6925_(tag.m_128403_("AngryAt") ? tag.m_128342_("AngryAt") : null);
    }
}
