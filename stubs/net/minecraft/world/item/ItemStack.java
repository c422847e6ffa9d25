// Stand-in for Minecraft 1.19.3's ItemStack: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
    }

    public boolean m_41619_() {
        // Air and zero counts are also empty in Minecraft's ItemStack.
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : item.toString();
    }
}
