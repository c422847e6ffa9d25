// Stand-in for Minecraft 1.19.3's LevelAccessor: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;

public interface LevelAccessor extends LevelReader, EntityGetter, LevelWriter {
    DifficultyInstance m_6436_(BlockPos pos);

    Difficulty m_46791_();

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}
