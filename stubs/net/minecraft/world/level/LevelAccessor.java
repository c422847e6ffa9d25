// Stand-in for Minecraft 1.19.3's LevelAccessor, with what it inherits from BlockGetter, LevelReader,
// EntityGetter and LevelWriter: only what this mod calls.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);

    Holder<Biome> m_204166_(BlockPos pos);

    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);

    /**
     * Abstract here, though Minecraft's EntityGetter gives this and the class-filtered entity
     * search default bodies.
     */
    Player m_45930_(Entity entity, double distance);

    boolean m_7967_(Entity entity);

    DifficultyInstance m_6436_(BlockPos pos);

    Difficulty m_46791_();

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}
