// Stand-in for Minecraft 1.19.3's MobEffects: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19612_ = new MobEffect("hunger");
}
