// Stand-in for Forge 40's AdvancementEvent, not Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class AdvancementEvent extends PlayerEvent {
	public AdvancementEvent(Player player) {
		super(player);
	}
}
