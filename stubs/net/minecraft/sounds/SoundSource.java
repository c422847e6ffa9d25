// Stand-in for Minecraft 1.19.3's SoundSource: only what this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL
}
