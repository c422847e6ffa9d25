// Stand-in for Minecraft 1.19.3's Level: only what this mod calls. Blocks live in a map over a plain
// ground (grass at y 63, stone below, air above); particles and explosions are only recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    /**
     * Fixed false: this level is always server side.
     */
    public final boolean f_46443_ = false;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final Difficulty difficulty;
    private final Holder<Biome> biome;

    protected Level(Difficulty difficulty, Holder<Biome> biome) {
        this.difficulty = difficulty;
        this.biome = biome;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        int y = pos.m_123342_();
        return (y >= 64 ? Blocks.f_50016_ : y == 63 ? Blocks.f_50440_ : Blocks.f_50069_).m_49966_();
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        // Always true, with no neighbour updates; Minecraft's returns false outside the build
        // height.
        return true;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_6084_() && e.m_20191_().m_82381_(box)).toList();
    }

    @Override
    public Player m_45930_(Entity entity, double distance) {
        // A negative distance here acts as its absolute value, where Minecraft treats it as no
        // limit.
        return entities.stream().filter(e -> e instanceof Player && e.m_6084_())
                .filter(e -> e.m_20280_(entity) <= distance * distance)
                .min(Comparator.comparingDouble(e -> e.m_20280_(entity))).map(Player.class::cast).orElse(null);
    }

    public void m_7605_(Entity entity, byte id) {
        // The entity's handler runs at once; Minecraft's server level only sends the event to
        // clients.
        entity.m_7822_(id);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(difficulty);
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome;
    }

    public enum ExplosionInteraction {
        MOB
    }
}
