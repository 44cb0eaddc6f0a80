/*
 * Unlocks a spell for the player when its stored flag is still false. It flips the flag to true,
 * syncs it, sends a status text and removes one opener item. If the flag was already set, the
 * method sends only another status text and leaves the inventory alone.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ru.velbemex.hogwarts.init.HogwartsModItems;
import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class BombardaOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability means the flag comes from a new default PlayerVariables, while the
		// ifPresent write below does nothing.
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).bombarda == false) {
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bombarda = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7a\u0417\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435 \u0440\u0430\u0437\u0431\u043B\u043E\u043A\u0438\u0440\u043E\u0432\u0430\u043D\u043E!"),
						(true));
			if (entity instanceof Player _player) {
				// consume one opener item
				ItemStack _stktoremove = new ItemStack(HogwartsModItems.BOMBARDA_OPENER.get());
				// Any stack whose item is the same object as the opener's item matches, and at
				// most 1 unit is removed. This runs on both sides, whereas the text is gated by
				// the side check.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7c\u0417\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435 \u0431\u044B\u043B\u043E \u043E\u0442\u043A\u0440\u044B\u0442\u043E \u0440\u0430\u043D\u0435\u0435!"),
						(true));
		}
	}
}
