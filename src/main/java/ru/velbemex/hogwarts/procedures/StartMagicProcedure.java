/*
 * Runs on every advancement a player earns and sets the player's stored level and max_mana from
 * the three hogwarts wand advancements. It checks craft_wand, then second_wand_adv, then
 * third_wand_adv. Each tier that matches shows a status message and writes its values through the
 * player-variables capability, syncing after each write. The public execute(Entity) runs the same
 * logic without an event, for other callers.
 */
package ru.velbemex.hogwarts.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

@Mod.EventBusSubscriber
public class StartMagicProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		// The event is passed on so the craft_wand block can tell whether that advancement is the
		// one just earned.
		execute(event, event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; the same checks and writes apply, but mana is only
	 * reset when craft_wand itself is earned.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null event makes the instanceof test in the mana-reset block fail, so that reset is
	 * skipped.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any capability is touched.
		if (entity == null)
			return;
		// The three checks are separate ifs run in order, so later matches overwrite level and
		// max_mana. For example, a player holding both craft_wand and second_wand_adv ends at
		// level 2 with max_mana 50. The handler reruns on each advancement, but mana goes back
		// to 0 only when the advancement just earned is craft_wand.
		if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel && _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("hogwarts:craft_wand"))).m_8193_()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Вы чувствуете как в Вас проникает сила!"), (true));
			{
				// Each write fetches the capability separately and syncs at once; if the entity
				// lacks the capability, ifPresent does nothing and the value is silently not
				// written.
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = 1;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The comparison uses ==, so it matches only when the event carries the same
				// object that the lookup for hogwarts:craft_wand returns.
				if (event instanceof AdvancementEvent _advancementEvent && _advancementEvent.getAdvancement() == _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("hogwarts:craft_wand")))
					entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = 0;
						capability.syncPlayerVariables(entity);
					});
			}
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Tier 1 caps mana at 25; mana itself is not clamped here, so a higher current
					// value is left as is.
					capability.max_mana = 25;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This tier only raises level and max_mana; it never resets mana.
		if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel && _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("hogwarts:second_wand_adv"))).m_8193_()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Вы чувствуете как ваша сила растёт"), (true));
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = 2;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.max_mana = 50;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This tier runs last, so a player with all three ends at level 3 with max_mana 75.
		if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_19853_ instanceof ServerLevel && _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("hogwarts:third_wand_adv"))).m_8193_()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Вы чувствуете как ваша сила растёт"), (true));
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = 3;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.max_mana = 75;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
