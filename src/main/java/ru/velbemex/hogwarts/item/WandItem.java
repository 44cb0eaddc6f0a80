/*
 * Wand item in the items tab; using it on the server opens the Spells menu at the player's block
 * position. NetworkHooks.openGui writes that position into the open packet, and on the client the
 * menu type's factory reads it back into a SpellsMenu. The server builds its own SpellsMenu from a
 * new buffer holding the same position, so both sides end up with equal x, y, z.
 */
package ru.velbemex.hogwarts.item;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import ru.velbemex.hogwarts.init.HogwartsModTabs;
import ru.velbemex.hogwarts.world.inventory.SpellsMenu;

/**
 * A right-click opens the Spells screen at the player's block position.
 */
public class WandItem extends Item {
	public WandItem() {
		super(new Item.Properties().m_41491_(HogwartsModTabs.TAB_ITEMS_GROUP));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		// Only the server opens the menu. On the client the default result is returned, and the
		// screen arrives later through the open packet.
		if (entity instanceof ServerPlayer _serverPlayer) {
			// Taken once, so the server menu and the packet sent to the client carry the same
			// position.
			BlockPos _bpos = _serverPlayer.m_142538_();
			NetworkHooks.openGui(_serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Spells");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu also reads its position from a buffer, so a new buffer
					// is written with the position the client will receive.
					return new SpellsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		return result;
	}
}
