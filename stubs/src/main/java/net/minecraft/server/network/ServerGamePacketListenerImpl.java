// Stand-in for Minecraft 1.18.2's server connection, not the game: teleport moves the player on both sides.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.setPos(x, y, z);
		player.setRot(yRot, xRot);
		System.out.printf("connection: %s teleported to (%s, %s, %s) facing %s/%s%n", player, x, y, z, yRot, xRot);
		Main.queue(() -> {
			Minecraft.m_91087_().f_91074_.setPos(x, y, z);
			Minecraft.m_91087_().f_91074_.setRot(yRot, xRot);
		});
	}
}
