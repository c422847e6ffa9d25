// Stand-in for Minecraft 1.19.3's Items: only what this mod calls.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42383_ = new Item("iron_sword");
    public static final Item f_42384_ = new Item("iron_shovel");
    public static final Item f_42450_ = new Item("saddle");
    public static final Item f_42684_ = new Item("carrot_on_a_stick");
}
