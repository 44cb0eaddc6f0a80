/*
 * Base for the spell opener items: each subclass hands a player procedure to this constructor, and
 * every instance goes in the spells creative tab.
 */
package ru.velbemex.hogwarts.item;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import ru.velbemex.hogwarts.init.HogwartsModTabs;

/**
 * A spell opener: a right-click runs its OpenerPriNazhatiiPravoiKnopkoiMyshi procedure.
 */
public class OpenerItem extends Item {
	/**
	 * Called with the using player on each use of the item.
	 */
	private final Consumer<Entity> procedure;

	public OpenerItem(Consumer<Entity> procedure) {
		super(new Item.Properties().m_41491_(HogwartsModTabs.TAB_SPELLS_GROUP));
		this.procedure = procedure;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is taken first and returned unchanged, so whatever the procedure does
		// to the player or stack never alters the reported result. There is no side check, so the
		// procedure runs on whichever side calls use.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		procedure.accept(entity);
		return result;
	}
}
