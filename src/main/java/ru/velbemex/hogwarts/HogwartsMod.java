/*
 * Sets up the mod: the constructor loads the creative tabs and hooks the item and menu deferred
 * registers to the mod event bus. A static helper registers message types on one shared network
 * channel, giving each one the next id.
 */
package ru.velbemex.hogwarts;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import ru.velbemex.hogwarts.init.HogwartsModItems;
import ru.velbemex.hogwarts.init.HogwartsModMenus;
import ru.velbemex.hogwarts.init.HogwartsModTabs;

@Mod("hogwarts")
public class HogwartsMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept only "1", so a peer that reports any other protocol string is refused
	 * on the channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("hogwarts", "hogwarts"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registration takes the current value and then increments it, so a message's id depends
	 * on call order, and that order has to be the same on client and server.
	 */
	private static int messageID = 0;

	public HogwartsMod() {
		HogwartsModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HogwartsModItems.REGISTRY.register(bus);
		HogwartsModMenus.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
