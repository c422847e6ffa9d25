// Stand-in for Forge 44's SpawnPlacementRegisterEvent: only what this mod calls; every operation replaces.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType,
            Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Ignores operation and overwrites directly, whereas Forge combines the predicates for OR
        // and AND.
        SpawnPlacements.m_21754_(entityType, placementType, heightmap, predicate);
    }

    public enum Operation {
        OR, AND, REPLACE
    }
}
