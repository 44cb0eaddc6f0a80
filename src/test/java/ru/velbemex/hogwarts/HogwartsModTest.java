/*
 * Checks registration after the host starts: items are grouped by the tab they report and compared
 * in registry key order, each tab's icon item is checked, and the menu type has to be the very
 * object registered as hogwarts:spells.
 */
package ru.velbemex.hogwarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import ru.velbemex.hogwarts.init.HogwartsModItems;
import ru.velbemex.hogwarts.init.HogwartsModMenus;
import ru.velbemex.hogwarts.init.HogwartsModTabs;

class HogwartsModTest {
	private static List<String> items(CreativeModeTab tab) {
		// Keys come in registry iteration order, so the expected lists also fix the order in which
		// the items appear.
		return ForgeRegistries.ITEMS.getKeys().stream().filter(key -> ForgeRegistries.ITEMS.getValue(key).m_41471_() == tab).map(ResourceLocation::toString).toList();
	}

	@Test
	void loadingRegistersTheNineItemsInTheirTwoTabsAndTheSpellsMenu() throws Exception {
		// A new Main brings up the host before the registries are read.
		new Main();
		assertEquals(List.of("hogwarts:avada_kedavra_opener", "hogwarts:bombarda_opener", "hogwarts:cave_inimicum_opener", "hogwarts:expellimellius_opener",
				"hogwarts:teleporto_opener", "hogwarts:regenerationis_opener"), items(HogwartsModTabs.TAB_SPELLS_GROUP));
		assertEquals(List.of("hogwarts:wand", "hogwarts:second_wand", "hogwarts:third_wand"), items(HogwartsModTabs.TAB_ITEMS_GROUP));
		// The first opener is the spells tab's icon, and the basic wand is the items tab's icon.
		assertSame(HogwartsModItems.AVADA_KEDAVRA_OPENER.get(), HogwartsModTabs.TAB_SPELLS_GROUP.m_6976_().m_41720_());
		assertSame(HogwartsModItems.WAND.get(), HogwartsModTabs.TAB_ITEMS_GROUP.m_6976_().m_41720_());
		assertSame(HogwartsModMenus.SPELLS, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("hogwarts:spells")));
	}
}
