/*
 * Checks traits all possessed animals share: spawn rules, anger that outlasts time and saving,
 * possession wearing off only while calm, the calm-gated neutral goals, defending other animals,
 * and breeding. angryAt forces anger by giving the mob a player target and calling its NeutralMob
 * method with true, and most tests build on it.
 */
package com.lorlera.endofherobrine.entity.possessed.animal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlera.endofherobrine.TestWorld;
import com.lorlera.endofherobrine.entity.EntityInit;
import com.lorlera.endofherobrine.entity.ai.neutral.PosNeutralPanicGoal;
import com.lorlera.endofherobrine.entity.ai.neutral.PosNeutralWalkAroundGoal;
import com.lorlera.endofherobrine.entity.possessed.PosHusk;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class AnimalBehaviourTest {

	@Test
	void animalsSpawnOverGrassOrForRabbitsAnyGroundUnlessPeaceful() {
		TestWorld normal = new TestWorld(Difficulty.NORMAL);
		TestWorld peaceful = new TestWorld(Difficulty.PEACEFUL);
		for (EntityType<?> type : List.of(EntityInit.POS_CHICKEN.get(), EntityInit.POS_COW.get(), EntityInit.POS_PIG.get(),
				EntityInit.POS_RABBIT.get(), EntityInit.POS_SHEEP.get())) {
			assertTrue(normal.canSpawn(type, 64), type + " over grass");
			assertFalse(peaceful.canSpawn(type, 64), type + " on peaceful");
		}
		assertFalse(normal.canSpawn(EntityInit.POS_COW.get(), 40), "a cow over stone");
		assertTrue(normal.canSpawn(EntityInit.POS_RABBIT.get(), 40), "a rabbit over stone");
	}

	@Test
	void anAnimalHurtByAPlayerStaysAngryAtItAndSavesItsAnger() {
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		PosPig pig = world.spawn(EntityInit.POS_PIG, 0.5, 0.5);
		Player player = world.player(5.5, 0.5);
		pig.m_6469_(DamageSource.m_19344_(player), 1F);
		world.tick(1);
		assertSame(player, pig.m_5448_());
		assertTrue(pig.m_21660_());

		// Forced anger must hold for 2000 ticks, past the longest anger time per the message, and
		// the pig must not be removed, because possession stays while angry.
		PosPig kept = angryAt(world, world.spawn(EntityInit.POS_PIG, 0.5, 3.5));
		world.tick(2000);
		assertTrue(kept.m_21660_() && !kept.m_213877_(), "still angry and possessed past the longest anger time");

		// After a save and reload through a CompoundTag, the copy keeps its m_6784_ value and
		// passes m_21674_ for the old target; m_21674_ is the same check PosNeutralTargetGoal
		// targets by.
		CompoundTag tag = new CompoundTag();
		kept.m_7380_(tag);
		PosPig loaded = EntityInit.POS_PIG.get().m_20615_(world.level);
		loaded.m_7378_(tag);
		assertEquals(kept.m_6784_(), loaded.m_6784_());
		assertTrue(loaded.m_21674_(kept.m_5448_()));

		// In a desert world the finalized, angry villager must reload with the identical type and
		// profession objects and the same m_6784_ value.
		TestWorld desert = new TestWorld(Difficulty.NORMAL, "desert");
		PosVillager villager = angryAt(desert, desert.spawn(EntityInit.POS_VILLAGER, 0.5, 0.5));
		villager.m_6518_(desert.level, desert.level.m_6436_(villager.m_20183_()), MobSpawnType.NATURAL, null, null);
		CompoundTag villagerTag = new CompoundTag();
		villager.m_7380_(villagerTag);
		PosVillager reloaded = EntityInit.POS_VILLAGER.get().m_20615_(desert.level);
		reloaded.m_7378_(villagerTag);
		assertSame(villager.m_7141_().m_35560_(), reloaded.m_7141_().m_35560_());
		assertSame(villager.m_7141_().m_35571_(), reloaded.m_7141_().m_35571_());
		assertEquals(villager.m_6784_(), reloaded.m_6784_());
	}

	@Test
	void aCalmPossessedAnimalTurnsIntoItsVanillaMobButAnAngryOneStays() {
		// A calm mob at the origin and an angry one 200 blocks off run 5000 ticks. At
		// PossessedMob's one in 200 per roll, a calm mob survives every roll with odds near
		// (199/200)^5000 ≈ e^-25.
		Map<Supplier<? extends EntityType<? extends Mob>>, Class<?>> vanilla = Map.of(EntityInit.POS_CHICKEN, Chicken.class,
				EntityInit.POS_COW, Cow.class, EntityInit.POS_PIG, Pig.class, EntityInit.POS_RABBIT, Rabbit.class,
				EntityInit.POS_VILLAGER, Villager.class);
		vanilla.forEach((type, unpossessed) -> {
			TestWorld world = new TestWorld(Difficulty.NORMAL);
			Mob calm = world.spawn(type, 0.5, 0.5);
			Mob angry = angryAt(world, world.spawn(type, 200.5, 0.5));
			world.tick(5000);
			assertTrue(calm.m_213877_(), type.get() + " calm");
			assertFalse(angry.m_213877_(), type.get() + " angry");
			// Matches the exact class, so subclass instances are not counted; the one vanilla mob
			// must sit at the calm mob's x.
			List<?> turned = world.all(unpossessed).stream().filter(e -> e.getClass() == unpossessed).toList();
			assertEquals(1, turned.size());
			assertEquals(0.5, ((Entity) turned.get(0)).m_20185_());
		});

		// For sheep, the calm one and the angry original must both turn, but an angry copy at
		// split generation 1 stays, so the split rather than anger keeps possession.
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		PosSheep calm = world.spawn(EntityInit.POS_SHEEP, 0.5, 0.5);
		PosSheep angryOriginal = angryAt(world, world.spawn(EntityInit.POS_SHEEP, 200.5, 0.5));
		PosSheep angryCopy = world.spawn(EntityInit.POS_SHEEP, 200.5, 2.5);
		angryCopy.setSplitGeneration(1);
		angryAt(world, angryCopy);
		world.tick(5000);
		assertTrue(calm.m_213877_() && angryOriginal.m_213877_());
		assertFalse(angryCopy.m_213877_());
	}

	/**
	 * The player is placed at the mob's x and at z 10.5; the cast needs the mob to implement
	 * NeutralMob, and the mob is returned for chaining.
	 */
	private static <T extends Mob> T angryAt(TestWorld world, T mob) {
		mob.m_6710_(world.player(mob.m_20185_(), 10.5));
		((NeutralMob) mob).m_21666_(world.level, true);
		return mob;
	}

	@Test
	void neutralGoalsPanicAndWanderWhileCalmAndTargetOnlyWhomTheyAreAngryAt() {
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		PosHusk husk = world.spawn(EntityInit.POS_HUSK, 2.5, 0.5);
		PosCow calm = world.spawn(EntityInit.POS_COW, 0.5, 0.5);
		PosCow angry = world.spawn(EntityInit.POS_COW, 0.5, 3.5);
		world.player(5.5, 3.5);
		Player angryAt = world.player(0.5, 15.5);
		// Both cows take a husk's hit, and the angry one is then given angryAt's m_20148_ and 100.
		// angryAt, 12 blocks off, must win over the other player only 5 away, so anger rather than
		// distance picks the target.
		calm.m_6469_(DamageSource.m_19370_(husk), 1F);
		angry.m_6469_(DamageSource.m_19370_(husk), 1F);
		angry.m_6925_(angryAt.m_20148_());
		angry.m_7870_(100);
		world.tick(1);

		assertTrue(running(calm, PosNeutralPanicGoal.class) && running(calm, PosNeutralWalkAroundGoal.class));
		assertNull(calm.m_5448_(), "a monster's hit starts no anger");
		assertSame(angryAt, angry.m_5448_());
		assertFalse(running(angry, PosNeutralPanicGoal.class) || running(angry, PosNeutralWalkAroundGoal.class));
	}

	/**
	 * True when some entry passing m_7620_ wraps a goal of the given class, read through m_26015_.
	 */
	private static boolean running(Mob mob, Class<?> goal) {
		return mob.getGoalSelector().m_148105_().stream().anyMatch(g -> g.m_7620_() && goal.isInstance(g.m_26015_()));
	}

	@Test
	void aPossessedAnimalDefendsAnotherAnimalHurtByAPlayerNearby() {
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		PosPig defender = world.spawn(EntityInit.POS_PIG, 0.5, 0.5);
		PosPig bystander = world.spawn(EntityInit.POS_PIG, 100.5, 0.5);
		Player player = world.player(3.5, 3.5);
		Player other = world.player(100.5, 30.5);
		// Each cow is hurt by a different player. The defender's cow is 9 blocks off, inside the
		// 10 blocks aside of DefendPassiveMobsGoal; the bystander's is 15 off, so its nearby
		// player goes untargeted.
		world.spawn(() -> EntityType.f_20557_, 9.5, 0.5).m_6469_(DamageSource.m_19344_(player), 1F);
		world.spawn(() -> EntityType.f_20557_, 115.5, 0.5).m_6469_(DamageSource.m_19344_(other), 1F);
		world.tick(1);
		assertSame(player, defender.m_5448_());
		assertNull(bystander.m_5448_(), "a cow 15 blocks off is not defended");
	}

	@Test
	void possessedAnimalsBreedTheirOwnPossessedKind() {
		TestWorld world = new TestWorld(Difficulty.NORMAL);
		for (Supplier<? extends EntityType<? extends AgeableMob>> type : List.of(EntityInit.POS_CHICKEN, EntityInit.POS_COW,
				EntityInit.POS_PIG, EntityInit.POS_RABBIT, EntityInit.POS_SHEEP, EntityInit.POS_VILLAGER)) {
			AgeableMob parent = world.spawn(type, 0.5, 0.5);
			// m_142606_ with the parent as both partners must yield the parent's exact class.
			assertSame(parent.getClass(), parent.m_142606_(world.level, parent).getClass());
		}
	}
}
