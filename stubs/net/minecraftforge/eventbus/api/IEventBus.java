// Stand-in for Forge 44's IEventBus: only what this mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Takes an instance (its @SubscribeEvent methods) or a Class (its static @SubscribeEvent methods). */
    void register(Object target);

    boolean post(Event event);
}
