// Stand-in for Minecraft 1.19.3's LookControl: only what this mod calls; it keeps where it is told to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    protected double f_24941_;
    protected double f_24942_;
    protected double f_24943_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_148051_(Entity entity) {
        this.f_24941_ = entity.m_20185_();
        this.f_24942_ = entity.m_20188_();
        this.f_24943_ = entity.m_20189_();
    }

    public double m_24969_() {
        return f_24941_;
    }

    public double m_24970_() {
        return f_24942_;
    }

    public double m_24971_() {
        return f_24943_;
    }
}
