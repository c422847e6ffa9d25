// Stand-in for Minecraft 1.19.3's server Main: plays the game's part. It loads the mod named by the first
// argument, makes a NORMAL world with one player, spawns each of the mod's mobs near it, lets the player
// strike each twice (1 point, then a blow as large as its health), and prints what the world then holds.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) throws ClassNotFoundException {
        // The first argument names the mod's class; the game's server Main instead reads
        // command-line options and loads no mod this way.
        Class<?> mod = Class.forName(args[0]);
        ModLoader.loadMods(mod);
        String modId = mod.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();

        ServerLevel level = new ServerLevel(Difficulty.NORMAL, new Holder.Reference<>(new Biome("plains")));
        Player player = new Player(level);
        player.m_6034_(0.5D, 64D, 0.5D);
        level.m_7967_(player);

        List<Mob> mobs = new ArrayList<>();
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            if (id.namespace().equals(modId) && type.m_20615_(level) instanceof Mob mob) {
                // Mobs stand 5 blocks apart on x, starting at -30.5: the first at -30.5, the third
                // at -20.5, all at z 8.5 near the player.
                mob.m_6034_(-30.5D + 5 * mobs.size(), 64D, 8.5D);
                mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.NATURAL, null, null);
                level.m_7967_(mob);
                mobs.add(mob);
            }
        }
        tick(level, 20);
        for (Mob mob : mobs) {
            mob.m_6469_(DamageSource.m_19344_(player), 1F);
            mob.m_6469_(DamageSource.m_19344_(player), mob.m_21223_());
        }
        tick(level, 20);

        for (Mob mob : mobs) {
            System.out.println("struck " + describe(mob) + (mob.m_213877_() ? ", gone from the world" : ""));
        }
        for (Entity entity : level.entities) {
            System.out.println("world holds " + describe(entity));
        }
        level.blocks.forEach((pos, state) -> System.out.println("block placed: " + state + " at " + pos));
        level.explosions.forEach(e -> System.out.printf(Locale.ROOT, "explosion: radius %.1f at (%.1f, %.1f, %.1f)%n", e.radius, e.x, e.y, e.z));
        System.out.println("particles: " + level.particles);
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }

    private static String describe(Entity entity) {
        String text = String.format(Locale.ROOT, "%s at (%.1f, %.1f, %.1f)", entity.m_6095_(), entity.m_20185_(),
                entity.m_20186_(), entity.m_20189_());
        if (entity instanceof LivingEntity living) {
            text += String.format(Locale.ROOT, ", health %.1f", living.m_21223_());
        }
        if (entity instanceof Mob mob) {
            text += ", holding " + mob.m_21205_() + (mob.m_5448_() == null ? "" : ", targets " + mob.m_5448_().m_6095_());
        }
        return text;
    }
}
