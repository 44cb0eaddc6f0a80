/*
 * Tops up a player's mana by 5 each time they break a block, never past max_mana, and zeroes any
 * mana that already exceeds max_mana. The Forge event handler and the public one-argument entry
 * both lead into one private method. That method reads the player-variables capability afresh for
 * every check and writes only through ifPresent.
 */
package ru.velbemex.hogwarts.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

/**
 * The annotation registers the class on the Forge event bus, so onBlockBreak receives block-break
 * events without manual registration.
 */
@Mod.EventBusSubscriber
public class AddManaProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getPlayer());
	}

	/**
	 * Entry for callers that have no event; it passes null in the event's place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call with no change.
		if (entity == null)
			return;
		// When the capability is missing, each orElse builds fresh defaults, so the comparisons
		// run on those values while ifPresent writes nothing. Example: mana 97 and max_mana 100
		// give min(102, 100) = 100.
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).mana < (entity
						.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HogwartsModVariables.PlayerVariables())).max_mana) {
			{
				// The new value is computed before ifPresent, so the lambda captures a fixed
				// number, capped at max_mana. syncPlayerVariables runs after every change.
				double _setval = Math.min((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HogwartsModVariables.PlayerVariables())).mana + 5, (entity
								.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HogwartsModVariables.PlayerVariables())).max_mana);
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// mana above the maximum is reset to zero
		if ((entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HogwartsModVariables.PlayerVariables())).mana > (entity
						.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HogwartsModVariables.PlayerVariables())).max_mana) {
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = 0;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
