// Stand-in for Minecraft 1.18.2's MenuScreens, not the game: binds menu types to their screens.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		// Overwrites a duplicate type, where the game throws.
		SCREENS.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> void create(MenuType<M> type, int windowId, FriendlyByteBuf data, Component title) {
		Minecraft minecraft = Minecraft.m_91087_();
		M menu = type.create(windowId, minecraft.f_91074_.m_150109_(), data);
		minecraft.f_91074_.f_36096_ = menu;
		// An unregistered type throws NullPointerException here, where the game logs a warning
		// instead.
		minecraft.m_91152_(((ScreenConstructor<M, ?>) SCREENS.get(type)).create(menu, minecraft.f_91074_.m_150109_(), title));
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}
}
