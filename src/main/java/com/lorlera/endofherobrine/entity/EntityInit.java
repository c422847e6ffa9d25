/*
 * Declares thirteen possessed entity types in one deferred register, plus two mod-bus handlers
 * that attach their attributes and ground spawn placements. The RegistryObject fields hold nothing
 * until EndOfHerobrine registers ENTITIES on the mod bus and the registry fires. Both handlers
 * call get() on those fields, so they rely on running after that. Monster types use
 * MobCategory.MONSTER and checkPosMonsterSpawnRules. Animals use CREATURE and
 * checkPosAnimalSpawnRules, except the villager, which is filed under MISC.
 */
package com.lorlera.endofherobrine.entity;

import com.lorlera.endofherobrine.EndOfHerobrine;
import com.lorlera.endofherobrine.entity.possessed.PosHusk;
import com.lorlera.endofherobrine.entity.possessed.PosPigman;
import com.lorlera.endofherobrine.entity.possessed.PosSilverfish;
import com.lorlera.endofherobrine.entity.possessed.PosSkeleton;
import com.lorlera.endofherobrine.entity.possessed.PosStray;
import com.lorlera.endofherobrine.entity.possessed.PosZombie;
import com.lorlera.endofherobrine.entity.possessed.PosZombieVillager;
import com.lorlera.endofherobrine.entity.possessed.animal.PosChicken;
import com.lorlera.endofherobrine.entity.possessed.animal.PosCow;
import com.lorlera.endofherobrine.entity.possessed.animal.PosPig;
import com.lorlera.endofherobrine.entity.possessed.animal.PosRabbit;
import com.lorlera.endofherobrine.entity.possessed.animal.PosSheep;
import com.lorlera.endofherobrine.entity.possessed.animal.PosVillager;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's entity types, each with the category and size of the vanilla mob it stands for.
 */
public class EntityInit {

	/**
	 * Keyed to the mod id, so each name below becomes a key such as endofherobrine:pos_cow, the
	 * form StartTest compares against.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, EndOfHerobrine.MODID);

	// Monsters
	public static final RegistryObject<EntityType<PosHusk>> POS_HUSK = register("pos_husk", PosHusk::new, MobCategory.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<PosPigman>> POS_PIGMAN = register("pos_pigman", PosPigman::new, MobCategory.MONSTER, 0.6F, 1.95F);
	/**
	 * The one monster smaller than a block in both directions: 0.4 wide and 0.3 tall, against 0.6
	 * by 1.95 for the zombie-like types.
	 */
	public static final RegistryObject<EntityType<PosSilverfish>> POS_SILVERFISH = register("pos_silverfish", PosSilverfish::new, MobCategory.MONSTER, 0.4F, 0.3F);
	/**
	 * Skeleton and stray are 1.99 tall, slightly taller than the 1.95 shared by husk, pigman,
	 * zombie and zombie villager.
	 */
	public static final RegistryObject<EntityType<PosSkeleton>> POS_SKELETON = register("pos_skeleton", PosSkeleton::new, MobCategory.MONSTER, 0.6F, 1.99F);
	public static final RegistryObject<EntityType<PosStray>> POS_STRAY = register("pos_stray", PosStray::new, MobCategory.MONSTER, 0.6F, 1.99F);
	public static final RegistryObject<EntityType<PosZombie>> POS_ZOMBIE = register("pos_zombie", PosZombie::new, MobCategory.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<PosZombieVillager>> POS_ZOMBIE_VILLAGER = register("pos_zombie_villager", PosZombieVillager::new, MobCategory.MONSTER, 0.6F, 1.95F);

	// Animals
	public static final RegistryObject<EntityType<PosChicken>> POS_CHICKEN = register("pos_chicken", PosChicken::new, MobCategory.CREATURE, 0.4F, 0.7F);
	public static final RegistryObject<EntityType<PosCow>> POS_COW = register("pos_cow", PosCow::new, MobCategory.CREATURE, 0.9F, 1.4F);
	public static final RegistryObject<EntityType<PosPig>> POS_PIG = register("pos_pig", PosPig::new, MobCategory.CREATURE, 0.9F, 0.9F);
	public static final RegistryObject<EntityType<PosRabbit>> POS_RABBIT = register("pos_rabbit", PosRabbit::new, MobCategory.CREATURE, 0.4F, 0.5F);
	public static final RegistryObject<EntityType<PosSheep>> POS_SHEEP = register("pos_sheep", PosSheep::new, MobCategory.CREATURE, 0.9F, 1.3F);
	/**
	 * Filed under MISC rather than CREATURE like the other five animals, though it keeps the 0.6
	 * by 1.95 box of the humanoid monsters.
	 */
	public static final RegistryObject<EntityType<PosVillager>> POS_VILLAGER = register("pos_villager", PosVillager::new, MobCategory.MISC, 0.6F, 1.95F);

	/**
	 * Wraps the build in a supplier so nothing is built until the register fires. The builder gets
	 * the factory and category, then width and height, and the same name string serves as both
	 * registry path and the builder's final argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory,
			MobCategory category, float width, float height) {
		return ENTITIES.register(name, () -> EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(name));
	}

	/**
	 * Static, so it is picked up through bus.register(EntityInit.class). Each of the thirteen
	 * types is paired with the built result of its own class's setCustomAttributes, and a type
	 * added above gets no attributes unless a line is added here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(POS_HUSK.get(), PosHusk.setCustomAttributes().m_22265_());
		event.put(POS_PIGMAN.get(), PosPigman.setCustomAttributes().m_22265_());
		event.put(POS_SILVERFISH.get(), PosSilverfish.setCustomAttributes().m_22265_());
		event.put(POS_SKELETON.get(), PosSkeleton.setCustomAttributes().m_22265_());
		event.put(POS_STRAY.get(), PosStray.setCustomAttributes().m_22265_());
		event.put(POS_ZOMBIE.get(), PosZombie.setCustomAttributes().m_22265_());
		event.put(POS_ZOMBIE_VILLAGER.get(), PosZombieVillager.setCustomAttributes().m_22265_());
		event.put(POS_CHICKEN.get(), PosChicken.setCustomAttributes().m_22265_());
		event.put(POS_COW.get(), PosCow.setCustomAttributes().m_22265_());
		event.put(POS_PIG.get(), PosPig.setCustomAttributes().m_22265_());
		event.put(POS_RABBIT.get(), PosRabbit.setCustomAttributes().m_22265_());
		event.put(POS_SHEEP.get(), PosSheep.setCustomAttributes().m_22265_());
		event.put(POS_VILLAGER.get(), PosVillager.setCustomAttributes().m_22265_());
	}

	/**
	 * Covers ten types: the five monsters that use checkPosMonsterSpawnRules and the five animals
	 * other than the villager, which use checkPosAnimalSpawnRules. Pigman, silverfish and villager
	 * get no placement here, and the spawn tests list only the ten.
	 */
	@SubscribeEvent
	public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
		onGround(event, POS_HUSK, PosHusk::checkPosMonsterSpawnRules);
		onGround(event, POS_SKELETON, PosSkeleton::checkPosMonsterSpawnRules);
		onGround(event, POS_STRAY, PosStray::checkPosMonsterSpawnRules);
		onGround(event, POS_ZOMBIE, PosZombie::checkPosMonsterSpawnRules);
		onGround(event, POS_ZOMBIE_VILLAGER, PosZombieVillager::checkPosMonsterSpawnRules);
		onGround(event, POS_CHICKEN, PosChicken::checkPosAnimalSpawnRules);
		onGround(event, POS_COW, PosCow::checkPosAnimalSpawnRules);
		onGround(event, POS_PIG, PosPig::checkPosAnimalSpawnRules);
		onGround(event, POS_RABBIT, PosRabbit::checkPosAnimalSpawnRules);
		onGround(event, POS_SHEEP, PosSheep::checkPosAnimalSpawnRules);
	}

	/**
	 * Gives every placement the same ground type and the MOTION_BLOCKING_NO_LEAVES heightmap.
	 * REPLACE makes the given rule take the place of any predicate already registered for the type
	 * instead of being combined with it.
	 */
	private static <T extends Mob> void onGround(SpawnPlacementRegisterEvent event, RegistryObject<EntityType<T>> type,
			SpawnPlacements.SpawnPredicate<T> rule) {
		event.register(type.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, rule,
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}
}
