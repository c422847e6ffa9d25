package com.lorlera.endofherobrine;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.fml.ModLoader;

/**
 * A stand-in world with the mod loaded, as the game sets it up; the ground is at y 64.
 */
public class TestWorld {

	public final ServerLevel level;

	public TestWorld(Difficulty difficulty) {
		this(difficulty, "plains");
	}

	public TestWorld(Difficulty difficulty, String biome) {
		ModLoader.loadMods(EndOfHerobrine.class);
		this.level = new ServerLevel(difficulty, new Holder.Reference<>(new Biome(biome)));
	}

	public Player player(double x, double z) {
		return add(new Player(this.level), x, z);
	}

	public <T extends Entity> T spawn(Supplier<? extends EntityType<? extends T>> type, double x, double z) {
		return add(type.get().m_20615_(this.level), x, z);
	}

	private <T extends Entity> T add(T entity, double x, double z) {
		entity.m_6034_(x, 64D, z);
		this.level.m_7967_(entity);
		return entity;
	}

	/**
	 * Asks the registered spawn rule of the type about a spot at height y over the plain ground.
	 */
	public boolean canSpawn(EntityType<?> type, int y) {
		return SpawnPlacements.m_217074_(type, this.level, MobSpawnType.NATURAL, new BlockPos(0, y, 0), RandomSource.m_216327_());
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			this.level.m_8793_(() -> true);
		}
	}

	public <T> List<T> all(Class<T> type) {
		return this.level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}
}
