/*
 * Casts Teleporto for an entity with the teleporto flag, level at least 3 and at least 60 mana. On
 * success it takes 60 mana, sends the spell name and moves the entity with m_6021_ to the block it
 * is looking at. For a ServerPlayer the new position is also passed to its f_8906_ connection.
 * Failing the flag or the checks only sends a fixed message, and in both flag branches m_6915_
 * runs for players before anything else.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class TeleportoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).teleporto) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Example: level 3 with 75 mana passes and keeps 15, while level 4 with 59 mana fails
			// and keeps 59.
			if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HogwartsModVariables.PlayerVariables())).level >= 3
					&& (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana >= 60) {
				{
					// Mana is deducted before the move, and no later step in this method gives it
					// back.
					double _setval = (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana - 60;
					entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only the caster gets the message, and only when it passes the m_5776_ check.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7aTeleporto!"), true);
				// move to the block the entity looks at, up to 5 blocks away
				// All three coordinates are traced with the same inputs before m_6021_ is called,
				// so they name one block.
				entity.m_6021_((entity.f_19853_
						.m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123341_()),
						(entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_()),
						(entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_()));
				// The connection gets the position m_6021_ has just set, with the entity's current
				// m_146908_ and m_146909_.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							entity.m_146908_(), entity.m_146909_());
			} else {
				// Flag set but level below 3 or mana below 60: the entity stays where it is and
				// keeps its mana.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7c\u0423 \u0412\u0430\u0441 \u043C\u0430\u043B\u0435\u043D\u044C\u043A\u0438\u0439 \u0443\u0440\u043E\u0432\u0435\u043D\u044C \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u0441\u0442\u0430\u0442\u043E\u0447\u043D\u043E \u043C\u0430\u043D\u044B!"),
							true);
			}
		} else {
			// Missing flag: m_6915_ runs for players, then a fixed message follows.
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"\u00A7c\u0412\u044B \u043D\u0435 \u0437\u043D\u0430\u0435\u0442\u0435 \u0434\u0430\u043D\u043D\u043E\u0435 \u0437\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435!"),
						true);
		}
	}
}
