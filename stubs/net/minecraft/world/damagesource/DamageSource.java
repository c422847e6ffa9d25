// Stand-in for Minecraft 1.19.3's DamageSource: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld", null);

    private final Entity entity;

    /**
     * The msgId is dropped here, where the game's DamageSource keeps it for death messages.
     */
    protected DamageSource(String msgId, Entity entity) {
        this.entity = entity;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource m_19344_(Player player) {
        return new DamageSource("player", player);
    }

    public Entity m_7639_() {
        return entity;
    }
}
