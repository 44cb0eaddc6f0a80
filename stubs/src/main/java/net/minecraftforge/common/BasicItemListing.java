// Stand-in for Forge 40's BasicItemListing, not Forge: a fixed offer, printed as the villager would list it.
package net.minecraftforge.common;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;

public record BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) implements VillagerTrades.ItemListing {
	@Override
	public String toString() {
		return price + " -> " + forSale + ", at most " + maxTrades + " uses, " + xp + " xp, price multiplier " + priceMult;
	}
}
