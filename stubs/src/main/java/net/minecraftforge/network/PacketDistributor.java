// Stand-in for Forge 40's PacketDistributor, not Forge: the stand-in has one client, the joined player's.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget();
	}

	public static class PacketTarget {
	}
}
