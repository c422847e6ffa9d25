// Stand-in for Minecraft 1.19.3's ParticleTypes: only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123792_ = new SimpleParticleType("angry_villager");
}
