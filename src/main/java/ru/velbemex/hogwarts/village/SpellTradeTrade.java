package ru.velbemex.hogwarts.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.velbemex.hogwarts.item.AvadaKedavraOpenerItem;
import ru.velbemex.hogwarts.item.BombardaOpenerItem;
import ru.velbemex.hogwarts.item.CaveInimicumOpenerItem;
import ru.velbemex.hogwarts.item.ExpellimelliusOpenerItem;
import ru.velbemex.hogwarts.item.RegenerationisOpenerItem;
import ru.velbemex.hogwarts.item.TeleportoOpenerItem;

/**
 * Adds six spell-opener trades to one villager profession, three at level 1 and three at level 5.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE) public class SpellTradeTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221152_b) {
			// Each BasicTrade takes the price stack, the result, at most 2 uses, 5 experience and
			// a 0.05 price multiplier. Here 12 blocks buy one opener.
			trades.get(5).add(new BasicTrade(new ItemStack(Blocks.field_150475_bE, (int) (12)),
					new ItemStack(AvadaKedavraOpenerItem.block, (int) (1)), 2, 5, 0.05f));
			trades.get(1).add(new BasicTrade(new ItemStack(Blocks.field_150335_W, (int) (10)),
					new ItemStack(BombardaOpenerItem.block, (int) (1)), 2, 5, 0.05f));
			trades.get(1).add(new BasicTrade(new ItemStack(Items.field_190929_cY, (int) (5)),
					new ItemStack(CaveInimicumOpenerItem.block, (int) (1)), 2, 5, 0.05f));
			trades.get(1).add(new BasicTrade(new ItemStack(Items.field_151033_d, (int) (4)),
					new ItemStack(ExpellimelliusOpenerItem.block, (int) (1)), 2, 5, 0.05f));
			trades.get(5).add(new BasicTrade(new ItemStack(Items.field_151079_bi, (int) (16)),
					new ItemStack(TeleportoOpenerItem.block, (int) (1)), 2, 5, 0.05f));
			trades.get(5).add(new BasicTrade(new ItemStack(Items.field_185158_cP, (int) (3)),
					new ItemStack(RegenerationisOpenerItem.block, (int) (1)), 2, 5, 0.05f));
		}
	}
}
