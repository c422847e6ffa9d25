// Stand-in for Minecraft 1.19.3's GoalSelector: only what this mod calls. Goals run in priority order;
// their flags are not weighed against each other.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
    }

    public Set<WrappedGoal> m_148105_() {
        return new LinkedHashSet<>(goals);
    }

    /** Stops running goals that can't go on, starts idle ones that can be used, then ticks the running ones. */
    public void m_25373_() {
        for (WrappedGoal goal : goals) {
            if (goal.m_7620_() && !goal.m_26015_().m_8045_()) {
                goal.stop();
            }
        }
        for (WrappedGoal goal : goals) {
            if (!goal.m_7620_() && goal.m_26015_().m_8036_()) {
                goal.start();
            }
        }
        for (WrappedGoal goal : goals) {
            if (goal.m_7620_()) {
                goal.m_26015_().m_8037_();
            }
        }
    }
}
