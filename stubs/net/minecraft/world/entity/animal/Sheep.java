// Stand-in for Minecraft 1.19.3's Sheep: only what this mod calls.
package net.minecraft.world.entity.animal;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Sheep extends Animal {
    private DyeColor color = DyeColor.WHITE;
    private boolean sheared;

    public Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }

    public DyeColor m_29874_() {
        return color;
    }

    public void m_29855_(DyeColor color) {
        this.color = color;
    }

    public boolean m_29875_() {
        return sheared;
    }

    public void m_29878_(boolean sheared) {
        this.sheared = sheared;
    }

    /** Forge's shearing hook: the wool is the game's, so none is handed back here. */
    public List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos, int fortune) {
        // Only the sheared flag is set and the arguments go unused; Minecraft's Sheep also plays
        // the shear sound.
        m_29878_(true);
        return List.of();
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }
}
