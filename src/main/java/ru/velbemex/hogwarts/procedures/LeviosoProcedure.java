/*
 * Casts the spell it announces as Avada Kedavra for an entity with the avada_kedavra flag, level
 * at least 2 and at least 50 mana. On success it takes 50 mana, sends the spell name, spawns
 * particles at the given x, y, z and places a lightning bolt at the block the entity looks at.
 * Failure sends one of two fixed messages. State comes from the player-variables capability,
 * reread for each check.
 */
package ru.velbemex.hogwarts.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

public class LeviosoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).avada_kedavra) {
			// The bounds are inclusive: level 2 with 50 mana casts and leaves 0, while level 1
			// with 200 mana fails.
			if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HogwartsModVariables.PlayerVariables())).level >= 2
					&& (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana >= 50) {
				// Here m_6915_ runs only after the level and mana checks pass, so a cast that
				// fails on those grounds skips it, unlike the missing-flag branch below.
				if (entity instanceof Player _player)
					_player.m_6915_();
				{
					// The cost of 50 is taken before the effects; with mana 80 the stored value
					// becomes 30.
					double _setval = (entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HogwartsModVariables.PlayerVariables())).mana - 50;
					entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7aAvada Kedavra!"), true);
				// Particles use f_123806_ at the passed x, y, z, not at the traced block, which
				// only the lightning uses.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123806_, x, y, z, 20, 3, 3, 3, 1);
				if (world instanceof ServerLevel _level) {
					// lightning at the block the entity looks at, up to 5 blocks away
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					// Each of the three coordinates comes from a separate but identical trace, so
					// together they name one block; the bolt is placed with m_82539_ and added by
					// m_7967_ after m_20874_(false).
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
					entityToSpawn.m_20874_(false);
					_level.m_7967_(entityToSpawn);
				}
			} else {
				// Level or mana too low: no m_6915_, no mana change, only the message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7c\u0423 \u0412\u0430\u0441 \u043C\u0430\u043B\u0435\u043D\u044C\u043A\u0438\u0439 \u0443\u0440\u043E\u0432\u0435\u043D\u044C \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u0441\u0442\u0430\u0442\u043E\u0447\u043D\u043E \u043C\u0430\u043D\u044B!"),
							true);
			}
		} else {
			// Missing flag: unlike the low-level branch, m_6915_ runs here before the message.
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"\u00A7c\u0412\u044B \u043D\u0435 \u0437\u043D\u0430\u0435\u0442\u0435 \u0434\u0430\u043D\u043D\u043E\u0435 \u0437\u0430\u043A\u043B\u0438\u043D\u0430\u043D\u0438\u0435!"),
						true);
		}
	}
}
