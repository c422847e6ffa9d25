// Stand-in for Minecraft 1.19.3's DifficultyInstance: only what this mod calls.
// The effective difficulty is 0.75 times the difficulty's id, with no regional part.
package net.minecraft.world;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.effectiveDifficulty = 0.75F * difficulty.m_19028_();
    }

    public float m_19056_() {
        return effectiveDifficulty;
    }
}
