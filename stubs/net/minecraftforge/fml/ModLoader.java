// Stand-in for Forge 44's ModLoader: plays FML's part once per JVM. It constructs each @Mod class, then
// posts the registry, attribute and spawn placement events on the mod bus.
package net.minecraftforge.fml;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void loadMods(Class<?>... mods) {
        if (loaded) {
            return;
        }
        loaded = true;
        for (Class<?> mod : mods) {
            try {
                mod.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mod " + mod + " failed to load", e);
            }
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent());
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new SpawnPlacementRegisterEvent());
    }
}
