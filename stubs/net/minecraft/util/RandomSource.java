// Stand-in for Minecraft 1.19.3's RandomSource: only what this mod calls, on java.util.Random.
// Unseeded sources draw their seeds from one fixed root, so that a run can be repeated.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private static final Random SEEDS = new Random(1L);
    private final Random random;

    private RandomSource(long seed) {
        this.random = new Random(seed);
    }

    public static RandomSource m_216327_() {
        synchronized (SEEDS) {
            return new RandomSource(SEEDS.nextLong());
        }
    }

    public double m_188500_() {
        return random.nextDouble();
    }

    public float m_188501_() {
        return random.nextFloat();
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    public double m_188583_() {
        return random.nextGaussian();
    }
}
