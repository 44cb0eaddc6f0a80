/*
 * Client-to-server packet for the Spells screen buttons. Four ints, the button index and the
 * menu's position, are written and read in the same order. The handler queues handleButtonAction
 * on the server thread with the sending player, and that method sends each index from 0 to 5 to
 * one spell procedure.
 */
package ru.velbemex.hogwarts.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import ru.velbemex.hogwarts.HogwartsMod;
import ru.velbemex.hogwarts.procedures.BombardaProcedure;
import ru.velbemex.hogwarts.procedures.CaveInimicumProcedure;
import ru.velbemex.hogwarts.procedures.ExpellimelliusProcedure;
import ru.velbemex.hogwarts.procedures.LeviosoProcedure;
import ru.velbemex.hogwarts.procedures.RegenerationisProcedure;
import ru.velbemex.hogwarts.procedures.TeleportoProcedure;

/**
 * A press on a SpellsScreen button, sent to the server, which casts the spell for the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpellsButtonMessage {
	private final int buttonID, x, y, z;

	public SpellsButtonMessage(FriendlyByteBuf buffer) {
		// The read order has to mirror the write order in buffer: id, x, y, z.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public SpellsButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SpellsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SpellsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who sent the packet; the work runs later on the server's main
		// thread rather than the network thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world is the sender's own. The coordinates are not used to find a world; they only
		// go to the procedures that take a position.
		Level world = entity.f_19853_;
		// These are separate checks on distinct values, so at most one procedure runs, and an
		// index outside 0 to 5 does nothing. Some procedures receive only the player, others the
		// world and position too.
		if (buttonID == 0)
			LeviosoProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			BombardaProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			CaveInimicumProcedure.execute(entity);
		if (buttonID == 3)
			ExpellimelliusProcedure.execute(world, entity);
		if (buttonID == 4)
			TeleportoProcedure.execute(entity);
		if (buttonID == 5)
			RegenerationisProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, like the player variables message; which of the two
		// registers first decides their ids.
		HogwartsMod.addNetworkMessage(SpellsButtonMessage.class, SpellsButtonMessage::buffer, SpellsButtonMessage::new, SpellsButtonMessage::handler);
	}
}
