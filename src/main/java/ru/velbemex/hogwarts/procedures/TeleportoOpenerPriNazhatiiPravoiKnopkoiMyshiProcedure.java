/*
 * Unlocks the teleporto spell flag in the player's capability once per player. On the first call
 * it sets the flag, syncs it, shows a green-coded message and takes one TELEPORTO_OPENER from the
 * inventory. Later calls only show a red-coded message and leave the item alone.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ru.velbemex.hogwarts.init.HogwartsModItems;
import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class TeleportoOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, the read falls back to a new PlayerVariables, but the
		// ifPresent write below then does nothing. The item is still removed.
		if (!(entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HogwartsModVariables.PlayerVariables())).teleporto) {
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.teleporto = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7a" + "Заклинание разблокировано!"), (true));
			// Removal happens only in the first-unlock branch, so the item is consumed once.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(HogwartsModItems.TELEPORTO_OPENER.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7c" + "Заклинание было открыто ранее!"), (true));
		}
	}
}
