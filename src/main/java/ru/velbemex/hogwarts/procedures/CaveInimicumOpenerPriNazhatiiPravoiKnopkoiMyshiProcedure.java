/*
 * Unlocks a spell when the player's stored flag is false. It sets the flag, syncs the capability,
 * shows a status text and removes one opener item from the inventory. On a repeat use the flag is
 * already true, so the player only gets a different text and keeps the item.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ru.velbemex.hogwarts.init.HogwartsModItems;
import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class CaveInimicumOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, this reads a default PlayerVariables and the later ifPresent
		// write is skipped. The outcome then depends on that class's default for the flag.
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).cave_inimicum == false) {
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cave_inimicum = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7a\u0417\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435 \u0440\u0430\u0437\u0431\u043B\u043E\u043A\u0438\u0440\u043E\u0432\u0430\u043D\u043E!"),
						(true));
			if (entity instanceof Player _player) {
				// consume one opener item
				ItemStack _stktoremove = new ItemStack(HogwartsModItems.CAVE_INIMICUM_OPENER.get());
				// Items are matched by identity, and the count argument 1 caps removal at one
				// unit. This is not limited by the side check used for the messages.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7c\u0417\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435 \u0431\u044B\u043B\u043E \u043E\u0442\u043A\u0440\u044B\u0442\u043E \u0440\u0430\u043D\u0435\u0435!"),
						(true));
		}
	}
}
