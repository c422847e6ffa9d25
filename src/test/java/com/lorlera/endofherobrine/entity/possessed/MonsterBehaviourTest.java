/*
 * Checks possessed monsters, each test in fresh TestWorlds: spawn rules by difficulty and height,
 * stare and hunt ranges, the husk's hunger on bare-handed hits, the silverfish's throw and
 * summoning, and how often finalized zombies hold a tool. Entities spawn at y 64, so distances
 * come from the spawn x and z.
 */
package com.lorlera.endofherobrine.entity.possessed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlera.endofherobrine.TestWorld;
import com.lorlera.endofherobrine.entity.EntityInit;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class MonsterBehaviourTest {

	private static final List<Supplier<EntityType<? extends Mob>>> MONSTERS = List.of(EntityInit.POS_HUSK::get,
			EntityInit.POS_PIGMAN::get, EntityInit.POS_SILVERFISH::get, EntityInit.POS_SKELETON::get,
			EntityInit.POS_STRAY::get, EntityInit.POS_ZOMBIE::get, EntityInit.POS_ZOMBIE_VILLAGER::get);

	@Test
	void monstersSpawnOverSolidGroundUnlessPeaceful() {
		TestWorld normal = new TestWorld(Difficulty.NORMAL);
		TestWorld peaceful = new TestWorld(Difficulty.PEACEFUL);
		// Only the five monsters with a placement in EntityInit; per the messages, y 40 is over
		// stone and y 100 over air.
		for (EntityType<?> type : List.of(EntityInit.POS_HUSK.get(), EntityInit.POS_SKELETON.get(), EntityInit.POS_STRAY.get(),
				EntityInit.POS_ZOMBIE.get(), EntityInit.POS_ZOMBIE_VILLAGER.get())) {
			assertTrue(normal.canSpawn(type, 40), type + " over stone");
			assertFalse(peaceful.canSpawn(type, 40), type + " on peaceful");
			assertFalse(normal.canSpawn(type, 100), type + " over air");
		}
	}

	@Test
	void aMonsterStaresAtTheNearerPlayerWithinForty() {
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		// Zombie at the origin, one player 30 off on x and the nearer one 20 off on z; after one
		// tick the zombie's two look readings must match the nearer player.
		PosZombie zombie = world.spawn(EntityInit.POS_ZOMBIE, 0.5, 0.5);
		world.player(30.5, 0.5);
		Player nearer = world.player(0.5, 20.5);
		world.tick(1);
		assertEquals(nearer.m_20189_(), zombie.m_21563_().m_24971_());
		assertEquals(nearer.m_20188_(), zombie.m_21563_().m_24970_());


		// A distance of 50 blocks sits past the forty in the test name.
		TestWorld other = new TestWorld(Difficulty.NORMAL);
		PosSkeleton skeleton = other.spawn(EntityInit.POS_SKELETON, 0.5, 0.5);
		Player far = other.player(50.5, 0.5);
		other.tick(1);
		assertFalse(far.m_20185_() == skeleton.m_21563_().m_24969_(), "a player 50 blocks away is not looked at");
	}

	@Test
	void everyMonsterHuntsAPlayerWithinItsFollowRange() {
		for (Supplier<EntityType<? extends Mob>> type : MONSTERS) {
			// The near mob is 35 from the player and must target it; the far one, sqrt(100² + 35²)
			// ≈ 106 away, must not.
			TestWorld world = new TestWorld(Difficulty.NORMAL);
			Mob near = world.spawn(type, 0.5, 0.5);
			Mob far = world.spawn(type, 100.5, 0.5);
			Player player = world.player(0.5, 35.5);
			world.tick(1);
			assertSame(player, near.m_5448_(), type.get() + " 35 blocks off");
			assertNull(far.m_5448_(), type.get() + " 100 blocks off");
		}
	}

	@Test
	void aHuskHittingBareHandedGivesHungerByDifficulty() {
		// Hunger doubles from 280 ticks on NORMAL to 560 on HARD; holding the item toolShare
		// counts as a sword gives none.
		assertEquals(280, huskHit(Difficulty.NORMAL, ItemStack.f_41583_).m_19557_());
		assertEquals(560, huskHit(Difficulty.HARD, ItemStack.f_41583_).m_19557_());
		assertNull(huskHit(Difficulty.HARD, new ItemStack(Items.f_42383_)));
	}

	/**
	 * Whatever is held, the hit must land and leave the player, one block off on x, reading 14.
	 */
	private static MobEffectInstance huskHit(Difficulty difficulty, ItemStack held) {
		TestWorld world = new TestWorld(difficulty);
		PosHusk husk = world.spawn(EntityInit.POS_HUSK, 0.5, 0.5);
		husk.m_8061_(EquipmentSlot.MAINHAND, held);
		Player player = world.player(1.5, 0.5);
		assertTrue(husk.m_7327_(player));
		assertEquals(14F, player.m_21223_());
		return player.m_21124_(MobEffects.f_19612_);
	}

	@Test
	void aSilverfishThrowsAPlayerItHitsUpAndAwayButNotOtherMobs() {
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		PosSilverfish silverfish = world.spawn(EntityInit.POS_SILVERFISH, 0.5, 0.5);
		Player player = world.player(0.5, 1.5);
		for (int i = 0; i < 10; i++) {
			player.m_6034_(0.5, 0, 1.5);
			silverfish.m_7327_(player);
			assertTrue(player.m_20186_() >= 12 && player.m_20186_() <= 75, "height " + player.m_20186_());
			assertTrue(Math.abs(player.m_20185_() - 0.5) <= 400.5 && Math.abs(player.m_20189_() - 1.5) <= 400.5);
		}
		assertEquals(10F, player.m_21223_(), "each hit still lands");
		player.m_21153_(0F);
		// Runs the hit on another thread and fails after five seconds, so a hit that never returns
		// fails instead of hanging the run.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> silverfish.m_7327_(player), "a hit on a dying player ends");

		// Same spot but a zombie: it stays at z 1.5 and drops from StartTest's spawn reading of 35
		// to 34.
		PosZombie zombie = world.spawn(EntityInit.POS_ZOMBIE, 0.5, 1.5);
		silverfish.m_7327_(zombie);
		assertEquals(1.5, zombie.m_20189_());
		assertEquals(34F, zombie.m_21223_());
	}

	@Test
	void aHurtOrLoneSilverfishSummonsAnotherTwentyTicksLater() {
		// Timeline: one silverfish at tick 19, and a second at tick 20 per SUMMON_DELAY. None are
		// added over 40 more ticks while two stand together, and then damaging the first arms a
		// fresh 20-tick delay for a third.
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		PosSilverfish lone = world.spawn(EntityInit.POS_SILVERFISH, 0.5, 0.5);
		world.tick(19);
		assertEquals(1, world.all(PosSilverfish.class).size());
		world.tick(1);
		assertEquals(2, world.all(PosSilverfish.class).size(), "a lone one summons");
		// Index 1 is the summoned one only if the entity list keeps insertion order.
		assertEquals(lone.m_20185_(), world.all(PosSilverfish.class).get(1).m_20185_());
		world.tick(40);
		assertEquals(2, world.all(PosSilverfish.class).size(), "one added beside another summons none");

		lone.m_6469_(DamageSource.f_19317_, 1F);
		world.tick(20);
		assertEquals(3, world.all(PosSilverfish.class).size(), "a hurt one summons");
	}

	@Test
	void aZombieFinalizedOnHardHoldsAnIronToolMoreOften() {
		// With 2000 draws a 0.2 share spreads by about sqrt(0.2 × 0.8 / 2000) ≈ 0.009, so ±0.04 is
		// over four standard deviations; 0.05 spreads by about 0.005 against ±0.02.
		assertEquals(0.2, toolShare(Difficulty.HARD), 0.04);
		assertEquals(0.05, toolShare(Difficulty.NORMAL), 0.02);
	}

	private static double toolShare(Difficulty difficulty) {
		TestWorld world = new TestWorld(difficulty);
		int tools = 0;
		int swords = 0;
		// Each held item must be none or one of two kinds, with swords fewer than half of the
		// tools; 400 tools in 2000 zombies gives a share of 0.2.
		for (int i = 0; i < 2000; i++) {
			PosZombie zombie = world.spawn(EntityInit.POS_ZOMBIE, 0.5, 0.5);
			zombie.m_6518_(world.level, world.level.m_6436_(zombie.m_20183_()), MobSpawnType.NATURAL, null, null);
			Item item = zombie.m_21205_().m_41720_();
			assertTrue(item == null || item == Items.f_42383_ || item == Items.f_42384_);
			tools += item == null ? 0 : 1;
			swords += item == Items.f_42383_ ? 1 : 0;
		}
		assertTrue(swords > 0 && swords < tools / 2, "swords " + swords + " of " + tools);
		return tools / 2000D;
	}
}
