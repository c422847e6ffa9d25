// Stand-in for Minecraft 1.19.3's SoundEvents: only what this mod calls.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12237_ = new SoundEvent();
    public static final SoundEvent f_12505_ = new SoundEvent();
    public static final SoundEvent f_12506_ = new SoundEvent();
    public static final SoundEvent f_12612_ = new SoundEvent();
    public static final SoundEvent f_12613_ = new SoundEvent();
}
