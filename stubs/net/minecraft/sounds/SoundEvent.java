// Stand-in for Minecraft 1.19.3's SoundEvent: only what this mod calls.
package net.minecraft.sounds;

public class SoundEvent {
}
