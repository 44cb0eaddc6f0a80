/*
 * Casts the Bombarda spell for an entity that has the bombarda flag, level at least 1 and at least
 * 10 mana. On success it takes 10 mana, sends the spell name to the player, spawns particles at
 * the given x, y, z and makes a power-4 block-breaking explosion at the traced block. Otherwise it
 * only sends one of two fixed messages. All state lives in the player-variables capability, read
 * afresh for each check, and the only write is the mana deduction through ifPresent.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class BombardaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).bombarda) {
			// m_6915_ runs for players whether or not the level and mana checks then pass.
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Both bounds are inclusive: level 1 with exactly 10 mana casts and leaves 0, while 9
			// mana falls to the else branch and nothing changes.
			if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HogwartsModVariables.PlayerVariables())).level >= 1
					&& (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana >= 10) {
				{
					// Mana is deducted before any effect, whatever type the world turns out to be.
					double _setval = (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana - 10;
					entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7aBombarda!"), true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 20, 3, 3, 3, 1);
				// explode at the block the entity looks at, up to 5 blocks away
				if (world instanceof Level _level && !_level.m_5776_()) {
					// The same ClipContext is traced three times with identical inputs, once per
					// coordinate, so x, y and z come from one hit block; the blast uses power 4
					// with BREAK.
					_level.m_46511_(null,
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1f),
											entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_(),
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1f),
											entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_(),
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1f),
											entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_(),
							4, Explosion.BlockInteraction.BREAK);
				}
			} else {
				// Shown when the flag is set but level or mana is too low; mana is left as it was.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7c\u0423 \u0412\u0430\u0441 \u043C\u0430\u043B\u0435\u043D\u044C\u043A\u0438\u0439 \u0443\u0440\u043E\u0432\u0435\u043D\u044C \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u0441\u0442\u0430\u0442\u043E\u0447\u043D\u043E \u043C\u0430\u043D\u044B!"),
							true);
			}
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"\u00A7c\u0412\u044B \u043D\u0435 \u0437\u043D\u0430\u0435\u0442\u0435 \u0434\u0430\u043D\u043D\u043E\u0435 \u0437\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435!"),
						true);
		}
	}
}
