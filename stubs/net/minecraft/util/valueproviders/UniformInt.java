// Stand-in for Minecraft 1.19.3's UniformInt: only what this mod calls.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min;
    private final int max;

    public UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int m_214085_(RandomSource random) {
        return min + random.m_188503_(max - min + 1);
    }
}
