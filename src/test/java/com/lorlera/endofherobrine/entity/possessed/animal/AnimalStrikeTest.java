/*
 * Checks each possessed animal's own reaction to players: the chicken dodging, the cow's lava and
 * anger on touch, the pig's lightning, the rabbit's explosion, the sheep splitting and turning
 * when shorn, and the villager's profession, biome type, particles and arm pose. JUnit makes a new
 * instance per test, so each test gets a fresh NORMAL world with a player at (0.5, 20.5).
 */
package com.lorlera.endofherobrine.entity.possessed.animal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlera.endofherobrine.TestWorld;
import com.lorlera.endofherobrine.entity.EntityInit;
import com.lorlera.endofherobrine.entity.possessed.PosPigman;
import com.lorlera.endofherobrine.entity.possessed.PosZombie;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class AnimalStrikeTest {

	private final TestWorld world = new TestWorld(Difficulty.NORMAL);
	private final Player player = world.player(0.5, 20.5);

	private DamageSource byPlayer() {
		return DamageSource.m_19344_(this.player);
	}

	/**
	 * Spawns a new possessed zombie at z -20.5 on every call, so each zombie hit adds one more to
	 * the world.
	 */
	private DamageSource byZombie() {
		return DamageSource.m_19370_(this.world.spawn(EntityInit.POS_ZOMBIE, 0.5, -20.5));
	}

	/**
	 * Keeps only entities passing m_6084_, so the sheep test counts the copies and not the sheep
	 * killed to make them.
	 */
	private <T extends LivingEntity> List<T> alive(Class<T> type) {
		return world.all(type).stream().filter(LivingEntity::m_6084_).toList();
	}

	@Test
	void aChickenDodgesAPlayersHitOntoNearbyGround() {
		PosChicken chicken = world.spawn(EntityInit.POS_CHICKEN, 0.5, 0.5);
		boolean moved = false;
		// Each of 30 rounds resets the chicken to (0.5, 64, 0.5) with a reading of 4. The player's
		// hit must still cost the point, keep y at 64 and land within 5 blocks on x and z, and at
		// least one round must move x.
		for (int i = 0; i < 30; i++) {
			chicken.m_6034_(0.5, 64, 0.5);
			chicken.m_21153_(4F);
			chicken.m_6469_(byPlayer(), 1F);
			assertEquals(64D, chicken.m_20186_());
			assertTrue(Math.abs(chicken.m_20185_() - 0.5) <= 5 && Math.abs(chicken.m_20189_() - 0.5) <= 5);
			assertEquals(3F, chicken.m_21223_());
			moved |= chicken.m_20185_() != 0.5;
		}
		assertTrue(moved);

		chicken.m_6034_(0.5, 64, 0.5);
		chicken.m_6469_(byZombie(), 1F);
		assertEquals(0.5, chicken.m_20185_());
	}

	@Test
	void aCowLeavesLavaWhereItDiesUnlessOutOfTheWorldAndTurnsOnWhoeverTouchesIt() {
		// Killed by the player, the cow leaves the block the test name calls lava at (0, 64, 0);
		// killed by f_19317_ damage, out of the world per the name, it leaves f_50016_.
		world.spawn(EntityInit.POS_COW, 0.5, 0.5).m_6469_(byPlayer(), 30F);
		world.spawn(EntityInit.POS_COW, 10.5, 0.5).m_6469_(DamageSource.f_19317_, 30F);
		assertEquals(Blocks.f_49991_, world.level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
		assertEquals(Blocks.f_50016_, world.level.m_8055_(new BlockPos(10, 64, 0)).m_60734_());

		PosCow cow = world.spawn(EntityInit.POS_COW, 0.5, 15.5);
		// Interacting with the cow must record the player through m_21188_ at once, the same
		// reading DefendPassiveMobsGoal checks, and make the player the target one tick later.
		cow.m_6071_(player, InteractionHand.MAIN_HAND);
		assertSame(player, cow.m_21188_());
		world.tick(1);
		assertSame(player, cow.m_5448_());
	}

	@Test
	void aPigHitByAPlayerCallsLightningThatMakesItAPigmanKeepingItsSaddle() {
		PosPig saddled = world.spawn(EntityInit.POS_PIG, 0.5, 0.5);
		saddled.m_5853_(null);
		PosPig bare = world.spawn(EntityInit.POS_PIG, 10.5, 0.5);
		saddled.m_6469_(byPlayer(), 1F);
		bare.m_6469_(byPlayer(), 1F);
		world.spawn(EntityInit.POS_PIG, 20.5, 0.5).m_6469_(byPlayer(), 10F);
		world.spawn(EntityInit.POS_PIG, 30.5, 0.5).m_6469_(byZombie(), 1F);
		List<LightningBolt> bolts = world.all(LightningBolt.class);
		// Saddled and bare pigs hit for 1 call bolts, while a 10-point hit and a zombie's hit call
		// none, so bolts appear only at x 0.5 and 10.5, in spawn order.
		assertEquals(List.of(0.5, 10.5), bolts.stream().map(LightningBolt::m_20185_).toList(), "only a player's lesser hit calls lightning");

		// Ticking each bolt by hand removes both pigs and puts pigmen at the same x. The saddled
		// pig's pigman holds the saddle as a guaranteed main-hand drop, and the bare one's holds
		// nothing.
		bolts.forEach(LightningBolt::m_8119_);
		assertTrue(saddled.m_213877_() && bare.m_213877_());
		List<PosPigman> pigmen = world.all(PosPigman.class);
		assertEquals(List.of(0.5, 10.5), pigmen.stream().map(PosPigman::m_20185_).toList());
		assertSame(Items.f_42450_, pigmen.get(0).m_21205_().m_41720_());
		assertTrue(pigmen.get(0).isGuaranteedDrop(EquipmentSlot.MAINHAND));
		assertTrue(pigmen.get(1).m_21205_().m_41619_());
	}

	@Test
	void aRabbitKilledByAPlayerExplodesLeavingItsEffectsInACloud() {
		PosRabbit rabbit = world.spawn(EntityInit.POS_RABBIT, 0.5, 0.5);
		MobEffectInstance hunger = new MobEffectInstance(MobEffects.f_19612_, 100);
		// The 100-tick hunger effect must reach the cloud as a copy, not the same instance; the
		// player's 3-point kill gives a radius 3 explosion at x 0.5.
		rabbit.m_7292_(hunger);
		rabbit.m_6469_(byPlayer(), 3F);
		assertEquals(1, world.level.explosions.size());
		assertEquals(3F, world.level.explosions.get(0).radius);
		assertEquals(0.5, world.level.explosions.get(0).x);
		AreaEffectCloud cloud = world.all(AreaEffectCloud.class).get(0);
		assertEquals(2.5F, cloud.m_19743_());
		assertEquals(300, cloud.m_19748_());
		MobEffectInstance copy = cloud.getEffects().get(0);
		assertNotSame(hunger, copy);
		assertSame(MobEffects.f_19612_, copy.m_19544_());

		world.spawn(EntityInit.POS_RABBIT, 10.5, 0.5).m_6469_(byPlayer(), 3F);
		assertEquals(2, world.level.explosions.size());
		assertEquals(1, world.all(AreaEffectCloud.class).size(), "no effects, no cloud");

		// Across the four rabbits, explosion counts run 1, 2, 2, 3, so the player's earlier hit at
		// x 30.5 still triggers when a zombie deals the last 2.
		world.spawn(EntityInit.POS_RABBIT, 20.5, 0.5).m_6469_(byZombie(), 3F);
		assertEquals(2, world.level.explosions.size(), "a zombie's kill sets off nothing");
		PosRabbit hitBefore = world.spawn(EntityInit.POS_RABBIT, 30.5, 0.5);
		hitBefore.m_6469_(byPlayer(), 1F);
		hitBefore.m_6469_(byZombie(), 2F);
		assertEquals(3, world.level.explosions.size(), "a player's earlier hit counts");
	}

	@Test
	void aSheepKilledByAPlayerSplitsIntoTwoCopiesUntilNumFour() {
		// The sheep gets a colour, two flags and a name. Its player kill for 8 must leave two live
		// copies at split generation 1 at x 0.5, keeping the colour, both flags as read by
		// m_29875_ and m_6162_, and the identical name object.
		PosSheep sheep = world.spawn(EntityInit.POS_SHEEP, 0.5, 0.5);
		sheep.m_29855_(DyeColor.RED);
		sheep.m_29878_(true);
		sheep.m_6863_(true);
		Component name = Component.m_237113_("Dolly");
		sheep.m_6593_(name);
		assertTrue(sheep.m_6125_() && sheep.m_6149_());
		sheep.m_6469_(byPlayer(), 8F);

		List<PosSheep> copies = alive(PosSheep.class);
		assertEquals(2, copies.size());
		for (PosSheep copy : copies) {
			assertEquals(1, copy.getSplitGeneration());
			assertTrue(copy.m_29874_() == DyeColor.RED && copy.m_29875_() && copy.m_6162_());
			assertSame(name, copy.m_7770_());
			assertEquals(0.5, copy.m_20185_());
			assertFalse(copy.m_6125_() || copy.m_6149_(), "copies drop no loot and no experience");
		}

		// Split generation must survive saving through a CompoundTag; at 4 a player's kill must
		// not split, so the live count stays at the earlier two copies.
		PosSheep last = world.spawn(EntityInit.POS_SHEEP, 10.5, 0.5);
		last.setSplitGeneration(4);
		CompoundTag tag = new CompoundTag();
		last.m_7380_(tag);
		PosSheep loaded = EntityInit.POS_SHEEP.get().m_20615_(world.level);
		loaded.m_7378_(tag);
		assertEquals(4, loaded.getSplitGeneration());
		last.m_6469_(byPlayer(), 8F);
		assertEquals(2, alive(PosSheep.class).size(), "no split at split generation 4");
	}

	@Test
	void aShornSheepTurnsOnPlayers() {
		// The player shearing a sheep 5 blocks off becomes its m_21188_, and the sheep reads
		// m_29875_ true. One shorn with a null player, a dispenser per its name, still targets the
		// player 21 blocks off after a tick, while an unshorn sheep 20 off stays untargeted.
		PosSheep byPlayer = world.spawn(EntityInit.POS_SHEEP, 0.5, -15.5);
		byPlayer.onSheared(player, ItemStack.f_41583_, world.level, byPlayer.m_20183_(), 0);
		assertSame(player, byPlayer.m_21188_());
		assertTrue(byPlayer.m_29875_());

		PosSheep calm = world.spawn(EntityInit.POS_SHEEP, 20.5, 20.5);
		PosSheep byDispenser = world.spawn(EntityInit.POS_SHEEP, -20.5, 20.5);
		byDispenser.onSheared(null, ItemStack.f_41583_, world.level, byDispenser.m_20183_(), 0);
		world.tick(1);
		assertNull(calm.m_5448_());
		assertSame(player, byDispenser.m_5448_(), "shearing adds a player target goal");
	}

	@Test
	void aVillagerGetsAProfessionAndABiomeTypeAndShowsAngerAtAPlayersHit() {
		Set<Object> professions = new HashSet<>();
		for (int i = 0; i < 40; i++) {
			// Forty plain spawns must show more than one profession object, so the profession is
			// picked at random rather than fixed.
			professions.add(world.spawn(EntityInit.POS_VILLAGER, 0.5, 50.5).m_7141_().m_35571_());
		}
		assertTrue(professions.size() > 1, "drawn from the registry: " + professions);

		TestWorld desert = new TestWorld(Difficulty.NORMAL, "desert");
		PosVillager villager = desert.spawn(EntityInit.POS_VILLAGER, 0.5, 0.5);
		villager.m_6518_(desert.level, desert.level.m_6436_(villager.m_20183_()), MobSpawnType.NATURAL, null, null);
		assertSame(VillagerType.DESERT, villager.m_7141_().m_35560_());

		// A player's hit 3 blocks away adds five particles, all of one type; the zombie's hit
		// afterwards adds none.
		villager.m_6469_(DamageSource.m_19344_(desert.player(3.5, 0.5)), 1F);
		assertEquals(5, desert.level.particles.size());
		assertTrue(desert.level.particles.stream().allMatch(p -> p == ParticleTypes.f_123792_));
		villager.m_6469_(DamageSource.m_19370_(desert.spawn(EntityInit.POS_ZOMBIE, 5.5, 0.5)), 1F);
		assertEquals(5, desert.level.particles.size(), "a zombie's hit shows nothing");

		// The arm pose follows the flag set through m_21561_: true gives ATTACK and false gives
		// IDLE.
		villager.m_21561_(true);
		assertEquals(PosVillager.ArmPose.ATTACK, villager.getArmPose());
		villager.m_21561_(false);
		assertEquals(PosVillager.ArmPose.IDLE, villager.getArmPose());
	}
}
