// Stand-in for Minecraft 1.19.3's NearestAttackableTargetGoal: only what this mod calls. The nearest
// living entity of its class within the follow range that passes the predicate becomes the target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected LivingEntity f_26050_;
    private final Predicate<LivingEntity> predicate;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
            boolean mustReach, Predicate<LivingEntity> predicate) {
        super(mob, mustSee);
        this.f_26048_ = targetType;
        this.predicate = predicate;
    }

    /**
     * This stub ignores the random interval and the sight and reach flags, so it searches every
     * tick, whereas the game's goal skips ticks at random and can require sight.
     */
    @Override
    public boolean m_8036_() {
        double range = m_7623_();
        f_26050_ = f_26135_.f_19853_.m_45976_(f_26048_, f_26135_.m_20191_().m_82400_(range)).stream()
                .filter(e -> e != f_26135_ && f_26135_.m_20280_(e) <= range * range)
                .filter(e -> predicate == null || predicate.test(e))
                .min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
    }
}
