/*
 * A wand that keeps all of WandItem's behaviour, so its use opens the Spells menu.
 */
package ru.velbemex.hogwarts.item;

public class SecondWandItem extends WandItem {
}
