/*
 * Declares the mod's items in a deferred registry under the hogwarts namespace: three wand items
 * and six spell opener items, each bound to a registry name. The suppliers run only when the
 * registry is filled, so get() on these RegistryObject fields works only after that.
 * HogwartsModTabs relies on this for its icons.
 */
package ru.velbemex.hogwarts.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.velbemex.hogwarts.item.AvadaKedavraOpenerItem;
import ru.velbemex.hogwarts.item.BombardaOpenerItem;
import ru.velbemex.hogwarts.item.CaveInimicumOpenerItem;
import ru.velbemex.hogwarts.item.ExpellimelliusOpenerItem;
import ru.velbemex.hogwarts.item.RegenerationisOpenerItem;
import ru.velbemex.hogwarts.item.SecondWandItem;
import ru.velbemex.hogwarts.item.TeleportoOpenerItem;
import ru.velbemex.hogwarts.item.ThirdWandItem;
import ru.velbemex.hogwarts.item.WandItem;

public class HogwartsModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hogwarts");
    /**
     * Each name must be unique within the hogwarts namespace and should stay stable, because it
     * becomes the item's identifier. Each supplier builds a new item instance when the registry
     * calls it.
     */
    public static final RegistryObject<Item> WAND = REGISTRY.register("wand", () -> new WandItem());
    public static final RegistryObject<Item> AVADA_KEDAVRA_OPENER = REGISTRY.register("avada_kedavra_opener", () -> new AvadaKedavraOpenerItem());
    public static final RegistryObject<Item> BOMBARDA_OPENER = REGISTRY.register("bombarda_opener", () -> new BombardaOpenerItem());
    public static final RegistryObject<Item> CAVE_INIMICUM_OPENER = REGISTRY.register("cave_inimicum_opener", () -> new CaveInimicumOpenerItem());
    public static final RegistryObject<Item> SECOND_WAND = REGISTRY.register("second_wand", () -> new SecondWandItem());
    public static final RegistryObject<Item> EXPELLIMELLIUS_OPENER = REGISTRY.register("expellimellius_opener", () -> new ExpellimelliusOpenerItem());
    public static final RegistryObject<Item> TELEPORTO_OPENER = REGISTRY.register("teleporto_opener", () -> new TeleportoOpenerItem());
    public static final RegistryObject<Item> THIRD_WAND = REGISTRY.register("third_wand", () -> new ThirdWandItem());
    public static final RegistryObject<Item> REGENERATIONIS_OPENER = REGISTRY.register("regenerationis_opener", () -> new RegenerationisOpenerItem());
}
