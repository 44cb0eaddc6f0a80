/*
 * Unlocks a spell for the player when its stored flag is still false. It sets the flag, syncs it,
 * sends a status text and takes one opener item from the inventory. If the flag is already true,
 * only a different status text is sent and no item is taken.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ru.velbemex.hogwarts.init.HogwartsModItems;
import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class AvadaKedavraOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the entity has no capability, the flag is read from a freshly built default
		// PlayerVariables, and the ifPresent write below is then skipped.
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).avada_kedavra == false) {
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.avada_kedavra = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7a\u0417\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435 \u0440\u0430\u0437\u0431\u043B\u043E\u043A\u0438\u0440\u043E\u0432\u0430\u043D\u043E!"),
						(true));
			if (entity instanceof Player _player) {
				// consume one opener item
				ItemStack _stktoremove = new ItemStack(HogwartsModItems.AVADA_KEDAVRA_OPENER.get());
				// The predicate matches any stack by item identity and the limit 1 removes a
				// single unit. Unlike the messages, this step runs without the side check.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7c\u0417\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435 \u0431\u044B\u043B\u043E \u043E\u0442\u043A\u0440\u044B\u0442\u043E \u0440\u0430\u043D\u0435\u0435!"),
						(true));
		}
	}
}
