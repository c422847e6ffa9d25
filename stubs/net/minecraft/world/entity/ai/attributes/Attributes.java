// Stand-in for Minecraft 1.19.3's Attributes: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20D);
    public static final Attribute f_22277_ = new Attribute(32D);
    public static final Attribute f_22279_ = new Attribute(0.7D);
    public static final Attribute f_22281_ = new Attribute(2D);
    public static final Attribute f_22284_ = new Attribute(0D);
    public static final Attribute f_22287_ = new Attribute(0D);
}
