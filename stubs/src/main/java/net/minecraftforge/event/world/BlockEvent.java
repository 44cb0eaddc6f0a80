// Stand-in for Forge 40's BlockEvent, not Forge: there are no blocks, only who broke one.
package net.minecraftforge.event.world;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	public static class BreakEvent extends BlockEvent {
		private final Player player;

		public BreakEvent(Player player) {
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}
}
