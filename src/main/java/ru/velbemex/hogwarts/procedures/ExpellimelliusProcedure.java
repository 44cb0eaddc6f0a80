/*
 * Casts Expellimellius for an entity with the expellimellius flag, level at least 1 and at least 5
 * mana. On success it takes 5 mana, sends the spell name and, in a ServerLevel, spawns a lightning
 * bolt at the block the entity is looking at. A missing flag, or too little level or mana, only
 * sends a fixed message. Every check rereads the player-variables capability, and the only write
 * is the mana deduction through ifPresent.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

public class ExpellimelliusProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).expellimellius) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Example: level 2 with 12 mana passes and keeps 7, while 4 mana fails whatever the
			// level.
			if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HogwartsModVariables.PlayerVariables())).level >= 1
					&& (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana >= 5) {
				{
					// The deduction does not depend on the world type, so it happens even when no
					// bolt can be spawned.
					double _setval = (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana - 5;
					entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The message goes only to players that pass the m_5776_ check on f_19853_.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7aExpellimellius!"), true);
				if (world instanceof ServerLevel _level) {
					// lightning at the block the entity looks at, up to 5 blocks away
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					// Three identical traces each supply one coordinate of the BlockPos, which
					// Vec3.m_82539_ turns into the bolt's position.
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entity.f_19853_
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
									.m_82425_().m_123343_())));
					// m_20874_(false) is applied before m_7967_ adds the bolt, so the setting is
					// already in place when the bolt enters the level.
					entityToSpawn.m_20874_(false);
					_level.m_7967_(entityToSpawn);
				}
			} else {
				// Flag set but level below 1 or mana below 5: no mana is taken and nothing spawns.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7c\u0423 \u0412\u0430\u0441 \u043C\u0430\u043B\u0435\u043D\u044C\u043A\u0438\u0439 \u0443\u0440\u043E\u0432\u0435\u043D\u044C \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u0441\u0442\u0430\u0442\u043E\u0447\u043D\u043E \u043C\u0430\u043D\u044B!"),
							true);
			}
		} else {
			// The flag is missing: m_6915_ still runs for players, then a fixed message is sent.
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"\u00A7c\u0412\u044B \u043D\u0435 \u0437\u043D\u0430\u0435\u0442\u0435 \u0434\u0430\u043D\u043D\u043E\u0435 \u0437\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435!"),
						true);
		}
	}
}
