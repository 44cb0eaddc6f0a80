/*
 * Casts a spell guarded by three checks: a stored unlock flag, a level of at least 2 and at least
 * 40 mana. On success it subtracts 40 mana, syncs the capability, sends a text and applies a timed
 * mob effect. A missing flag, or too little level or mana, only produces an error text. In both
 * flag branches m_6915_ is called on a player first.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class CaveInimicumProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).cave_inimicum == true) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Both thresholds must hold. Level 2 with 40 mana passes and leaves 0 mana, while
			// level 1 or 39 mana takes the error branch.
			if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HogwartsModVariables.PlayerVariables())).level >= 2
					&& (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana >= 40) {
				{
					// The new value comes from a fresh read of mana, so 55 becomes 15. If the
					// capability is absent, the read uses defaults and the write is skipped.
					double _setval = (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana - 40;
					entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7aCave Inimicum!"), (true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1, (false), (false)));
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7c\u0423 \u0412\u0430\u0441 \u043C\u0430\u043B\u0435\u043D\u044C\u043A\u0438\u0439 \u0443\u0440\u043E\u0432\u0435\u043D\u044C \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u0441\u0442\u0430\u0442\u043E\u0447\u043D\u043E \u043C\u0430\u043D\u044B!"),
							(true));
			}
		} else {
			// This branch runs when the flag is false, or when no capability exists and the
			// default does not set it.
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7c\u0412\u044B \u043D\u0435 \u0437\u043D\u0430\u0435\u0442\u0435 \u0434\u0430\u043D\u043D\u043E\u0435 \u0437\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435!"),
						(true));
		}
	}
}
