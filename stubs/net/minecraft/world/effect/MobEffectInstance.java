// Stand-in for Minecraft 1.19.3's MobEffectInstance: only what this mod calls.
package net.minecraft.world.effect;

/**
 * Holds no amplifier, unlike the game's, whose amplifier defaults to 0.
 */
public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration);
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }
}
