/*
 * Keeps each player's magic state as a Forge capability. A provider is attached to every Player;
 * it holds one PlayerVariables, saves and loads it as NBT, and sends that NBT to the owning client
 * in a PlayerVariablesSyncMessage. The message type registers at common setup and the capability
 * type at capability registration, both on the mod bus. The login sync runs on the Forge bus
 * through the nested handler class. Server code that changes a field reaches the client only by
 * calling syncPlayerVariables.
 */
package ru.velbemex.hogwarts.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import ru.velbemex.hogwarts.HogwartsMod;

/**
 * The magic level, mana and unlocked spells of each player, saved with the player and copied to its
 * client on every change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HogwartsModVariables {
	/**
	 * Forge fills this in once PlayerVariables is registered; the anonymous token subclass keeps
	 * the generic type for the lookup.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The id comes from registration order in HogwartsMod.addNetworkMessage, so this call has
		// to happen in the same order relative to the other messages on both sides.
		HogwartsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider, so asking any other entity for the capability gives
			// an empty optional.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("hogwarts", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			Player entity = event.getPlayer();
			// Sends the whole state once at login; until then the client's copy holds the field
			// defaults.
			entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Hands out the provider's single instance, so edits made through the capability are what
		 * serializeNBT later saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored: every side gets the same instance, and any other capability
			// type gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// Keys missing from the tag read as 0 and false, so a player saved without this data
			// loads with defaults.
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double level = 0;
		public double mana = 0;
		public double max_mana = 0;
		/**
		 * The six flags mark unlocked spells; their names match the NBT keys and the opener item
		 * names.
		 */
		public boolean avada_kedavra = false;
		public boolean bombarda = false;
		public boolean cave_inimicum = false;
		public boolean expellimellius = false;
		public boolean teleporto = false;
		public boolean regenerationis = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer has a connection to send to, so for a client player or any other
			// entity this does nothing. Each call sends a full snapshot.
			if (entity instanceof ServerPlayer serverPlayer)
				HogwartsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(writeNBT()));
		}

		/**
		 * The same tag serves both saving and the sync packet, so a new field needs a matching key
		 * here and in readNBT.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("level", level);
			nbt.m_128347_("mana", mana);
			nbt.m_128347_("max_mana", max_mana);
			nbt.m_128379_("avada_kedavra", avada_kedavra);
			nbt.m_128379_("bombarda", bombarda);
			nbt.m_128379_("cave_inimicum", cave_inimicum);
			nbt.m_128379_("expellimellius", expellimellius);
			nbt.m_128379_("teleporto", teleporto);
			nbt.m_128379_("regenerationis", regenerationis);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			level = nbt.m_128459_("level");
			mana = nbt.m_128459_("mana");
			max_mana = nbt.m_128459_("max_mana");
			avada_kedavra = nbt.m_128471_("avada_kedavra");
			bombarda = nbt.m_128471_("bombarda");
			cave_inimicum = nbt.m_128471_("cave_inimicum");
			expellimellius = nbt.m_128471_("expellimellius");
			teleporto = nbt.m_128471_("teleporto");
			regenerationis = nbt.m_128471_("regenerationis");
		}
	}

	/**
	 * Carries the server's values, as NBT, to the player's client, where they replace the client's copy.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoder given to the channel; it reads back the tag that buffer writes.
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(CompoundTag data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The packet is handled off the main thread, so the copy is queued onto the client's
			// main thread. If the player held by the Minecraft instance lacks the capability, the
			// data is dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.readNBT(message.data)));
			// Marks the packet as handled for Forge.
			context.setPacketHandled(true);
		}
	}
}
