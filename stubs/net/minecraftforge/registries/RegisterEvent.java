// Stand-in for Forge 44's RegisterEvent: only what this mod calls; one event fills every registry.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
