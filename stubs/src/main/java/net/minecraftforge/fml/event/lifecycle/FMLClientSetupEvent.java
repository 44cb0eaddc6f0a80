// Stand-in for Forge 40's FMLClientSetupEvent, not Forge: the stand-in has one thread, so work runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
