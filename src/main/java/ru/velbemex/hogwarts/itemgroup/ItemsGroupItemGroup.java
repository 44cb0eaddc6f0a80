/*
 * Registers the creative tab tabitems_group. initElements builds it and stores it in the static
 * tab, which stays null until then; the tab has a WandItem stack as its icon and no search bar.
 */
package ru.velbemex.hogwarts.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.velbemex.hogwarts.HogwartsModElements;
import ru.velbemex.hogwarts.item.WandItem;

@HogwartsModElements.ModElement.Tag
public class ItemsGroupItemGroup extends HogwartsModElements.ModElement {
	public ItemsGroupItemGroup(HogwartsModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabitems_group") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack is built on each call from whatever WandItem.block holds at that
				// time.
				return new ItemStack(WandItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
