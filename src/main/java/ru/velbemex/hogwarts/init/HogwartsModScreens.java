/*
 * On client setup, links the SPELLS menu type to SpellsScreen::new, so opening that menu on the
 * client builds a SpellsScreen.
 */
package ru.velbemex.hogwarts.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ru.velbemex.hogwarts.client.gui.SpellsScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HogwartsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the link to the main thread instead of running it inside the parallel
		// setup work.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(HogwartsModMenus.SPELLS, SpellsScreen::new);
		});
	}
}
