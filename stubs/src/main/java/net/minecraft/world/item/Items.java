// Stand-in for Minecraft 1.18.2's Items, not the game: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42747_ = register("totem_of_undying");
	public static final Item f_42409_ = register("flint_and_steel");
	public static final Item f_42584_ = register("ender_pearl");
	public static final Item f_42729_ = register("end_crystal");

	public static Item register(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
