/*
 * Creates two creative tabs, one with the avada kedavra opener as its icon and one with the wand,
 * and neither has a search bar.
 */
package ru.velbemex.hogwarts.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class HogwartsModTabs {
	public static CreativeModeTab TAB_SPELLS_GROUP;
	public static CreativeModeTab TAB_ITEMS_GROUP;
	/**
	 * Both fields stay null until load() runs, so it must be called before anything reads them.
	 * The icon methods call get() on registry objects, which needs the items to be registered by
	 * then.
	 */
	public static void load() {
		TAB_SPELLS_GROUP = new CreativeModeTab("tabspells_group") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(HogwartsModItems.AVADA_KEDAVRA_OPENER.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_ITEMS_GROUP = new CreativeModeTab("tabitems_group") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(HogwartsModItems.WAND.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
