// Stand-in for Minecraft 1.19.3's Blocks: only what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air");
    public static final Block f_50069_ = new Block("stone");
    public static final Block f_50440_ = new Block("grass_block");
    public static final Block f_49991_ = new Block("lava");
}
