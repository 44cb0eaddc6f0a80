// Stand-in for Minecraft 1.18.2's Inventory, not the game: a list of stacks and the selected one.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	public final List<ItemStack> f_35974_ = new ArrayList<>();
	public int f_35977_;

	public Inventory(Player player) {
		f_35978_ = player;
	}

	/**
	 * No stack-size or slot limit, so this always returns true, unlike Minecraft.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack held : f_35974_)
			if (held.m_41720_() == stack.m_41720_()) {
				held.m_41769_(stack.m_41613_());
				return true;
			}
		return f_35974_.add(stack);
	}

	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		int removed = 0;
		for (ItemStack stack : f_35974_)
			if (removed < maxCount && !stack.m_41619_() && matches.test(stack)) {
				int taken = Math.min(maxCount - removed, stack.m_41613_());
				stack.m_41774_(taken);
				removed += taken;
			}
		return removed;
	}
}
