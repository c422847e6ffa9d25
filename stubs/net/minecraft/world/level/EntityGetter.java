// Stand-in for Minecraft 1.19.3's EntityGetter: only what this mod calls.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);

    Player m_45930_(Entity entity, double distance);
}
