/*
 * Loads the mod through a NORMAL TestWorld and checks registration end to end. The entity-type
 * registry must hold exactly the thirteen pos_ keys, a fresh zombie must read 35 from m_21223_,
 * and the zombie's spawn rule must pass at y 40 except on PEACEFUL.
 */
package com.lorlera.endofherobrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlera.endofherobrine.entity.EntityInit;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void loadingTheModRegistersItsTypesAttributesAndSpawnRules() {
		TestWorld world = new TestWorld(Difficulty.NORMAL);

		List<String> names = List.of("husk", "pigman", "silverfish", "skeleton", "stray", "zombie", "zombie_villager",
				"chicken", "cow", "pig", "rabbit", "sheep", "villager");
		// Compared as lists, so the registry's iteration order must match the order of names here,
		// not just the set of keys.
		assertEquals(names.stream().map(n -> new ResourceLocation(EndOfHerobrine.MODID, "pos_" + n)).toList(),
				List.copyOf(ForgeRegistries.ENTITY_TYPES.getKeys()));
		assertEquals(35F, world.spawn(EntityInit.POS_ZOMBIE, 0, 0).m_21223_());

		assertTrue(world.canSpawn(EntityInit.POS_ZOMBIE.get(), 40));
		assertFalse(new TestWorld(Difficulty.PEACEFUL).canSpawn(EntityInit.POS_ZOMBIE.get(), 40));
	}
}
