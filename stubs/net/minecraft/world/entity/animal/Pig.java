// Stand-in for Minecraft 1.19.3's Pig: only what this mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    private boolean saddled;

    public Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }

    public boolean m_6254_() {
        return saddled;
    }

    public void m_5853_(SoundSource source) {
        this.saddled = true;
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Null here, where Minecraft's Pig returns a new pig.
        return null;
    }
}
