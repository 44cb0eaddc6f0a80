// Stand-in for Minecraft 1.18.2's Block, not the game: only its item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Item item;

	public Block(String name) {
		item = Items.register(name);
	}

	@Override
	public Item m_5456_() {
		return item;
	}
}
