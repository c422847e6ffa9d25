/*
 * Mod entry point: its constructor hands the mod event bus to EntityInit's deferred register, then
 * subscribes EntityInit's static handlers for attribute and spawn-placement events.
 */
package com.lorlera.endofherobrine;

import com.lorlera.endofherobrine.entity.EntityInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EndOfHerobrine.MODID)
public class EndOfHerobrine {

	public static final String MODID = "endofherobrine";

	public EndOfHerobrine() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EntityInit.ENTITIES.register(bus);
		bus.register(EntityInit.class);
	}
}
