// Stand-in for Minecraft 1.19.3's WrappedGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal m_26015_() {
        return goal;
    }

    public int m_26012_() {
        return priority;
    }

    public boolean m_7620_() {
        return running;
    }

    /**
     * Unlike the game's, start and stop here have no guard on the running state.
     */
    void start() {
        running = true;
        goal.m_8056_();
    }

    void stop() {
        running = false;
        goal.m_8041_();
    }
}
