/*
 * Adds six trades, each selling one spell opener item, to a single villager profession when Forge
 * fires VillagerTradesEvent. Three go into the list under key 1 of the event's trade map and three
 * under key 5; other professions get no trades.
 */
package ru.velbemex.hogwarts.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.velbemex.hogwarts.init.HogwartsModItems;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE) public class SpellTradeTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
		// The event fires separately for each profession, so this check adds the trades only to
		// this one.
		if (event.getType() == VillagerProfession.f_35586_) {
			// Each BasicItemListing takes the price stack, the result, at most 2 uses, 5 experience and
			// a 0.05 price multiplier. Here 12 blocks buy one opener.
			trades.get(5).add(new BasicItemListing(new ItemStack(Blocks.f_50268_, 12),
					new ItemStack(HogwartsModItems.AVADA_KEDAVRA_OPENER.get(), 1), 2, 5, 0.05f));
			// This listing has the same shape as the one above but takes 10 blocks. All six
			// listings share the same use, experience and multiplier values, so changing them in
			// just one makes that trade differ from the rest.
			trades.get(1).add(new BasicItemListing(new ItemStack(Blocks.f_50077_, 10),
					new ItemStack(HogwartsModItems.BOMBARDA_OPENER.get(), 1), 2, 5, 0.05f));
			trades.get(1).add(new BasicItemListing(new ItemStack(Items.f_42747_, 5),
					new ItemStack(HogwartsModItems.CAVE_INIMICUM_OPENER.get(), 1), 2, 5, 0.05f));
			trades.get(1).add(new BasicItemListing(new ItemStack(Items.f_42409_, 4),
					new ItemStack(HogwartsModItems.EXPELLIMELLIUS_OPENER.get(), 1), 2, 5, 0.05f));
			trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42584_, 16),
					new ItemStack(HogwartsModItems.TELEPORTO_OPENER.get(), 1), 2, 5, 0.05f));
			trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42729_, 3),
					new ItemStack(HogwartsModItems.REGENERATIONIS_OPENER.get(), 1), 2, 5, 0.05f));
		}
	}
}
