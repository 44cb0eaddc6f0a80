// Stand-in for Minecraft 1.18.2's Player, not the game: name, inventory, open menu and the messages shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;
	public final List<String> messages = new ArrayList<>();

	public Player(Level level, String name) {
		super(level);
		this.name = name;
		eyeHeight = 1.62;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
		System.out.println(name + (actionBar ? " sees: " : " reads: ") + message.getString());
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * The hand is ignored: both hands give the selected stack, where Minecraft gives the offhand
	 * item for the off hand.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return inventory.f_35974_.get(inventory.f_35977_);
	}

	@Override
	public String toString() {
		return name;
	}
}
