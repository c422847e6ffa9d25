// Stand-in for Minecraft 1.19.3's BlockTags: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    public static final TagKey<Block> f_184228_ = new TagKey<>(Blocks.f_50440_);
}
