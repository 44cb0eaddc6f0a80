/*
 * Creates the Spells menu type and queues it under hogwarts:spells in the container register that
 * HogwartsMod hooks to the mod bus.
 */
package ru.velbemex.hogwarts.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.velbemex.hogwarts.world.inventory.SpellsMenu;

public class HogwartsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "hogwarts");
	/**
	 * The factory is SpellsMenu's buffer constructor, so on the client the menu is built from the
	 * extra data that the server sends when it opens the menu.
	 */
	public static final MenuType<SpellsMenu> SPELLS = IForgeMenuType.create(SpellsMenu::new);

	static {
		REGISTRY.register("spells", () -> SPELLS);
	}
}
