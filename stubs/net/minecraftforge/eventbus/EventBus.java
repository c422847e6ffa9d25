// Stand-in for Forge 44's EventBus: only what this mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Object> targets = new ArrayList<>();

    @Override
    public void register(Object target) {
        targets.add(target);
    }

    /** Calls each listener whose one parameter takes the event. */
    @Override
    public boolean post(Event event) {
        for (Object target : List.copyOf(targets)) {
            boolean isClass = target instanceof Class<?>;
            Class<?> owner = isClass ? (Class<?>) target : target.getClass();
            // Java leaves getMethods order unspecified; Forge instead orders listeners by
            // priority.
            for (Method method : owner.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("Listener " + method + " failed", e);
                    }
                }
            }
        }
        // Always false; Forge returns true when a cancelable event was canceled.
        return false;
    }
}
