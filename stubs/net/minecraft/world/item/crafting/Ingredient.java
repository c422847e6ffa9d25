// Stand-in for Minecraft 1.19.3's Ingredient: only what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient();
    }
}
