// Stand-in for Minecraft 1.19.3's HurtByTargetGoal: only what this mod calls. The mob's living last
// attacker, unless of a class it ignores, becomes its target; others are not alerted here.
package net.minecraft.world.entity.ai.goal.target;

import java.util.stream.Stream;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] f_26035_;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.f_26035_ = toIgnoreDamage;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.m_21188_();
        return attacker != null && attacker.m_6084_() && Stream.of(f_26035_).noneMatch(c -> c.isInstance(attacker));
    }

    @Override
    public void m_8056_() {
        f_26137_ = f_26135_.m_21188_();
        f_26135_.m_6710_(f_26137_);
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        return this;
    }
}
