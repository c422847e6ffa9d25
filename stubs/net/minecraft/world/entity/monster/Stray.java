// Stand-in for Minecraft 1.19.3's Stray: only what this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Stray extends Skeleton {
    public Stray(EntityType<? extends Stray> type, Level level) {
        super(type, level);
    }
}
