/*
 * Opener item whose use passes the player to
 * BombardaOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure.execute through OpenerItem.
 */
package ru.velbemex.hogwarts.item;

import ru.velbemex.hogwarts.procedures.BombardaOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure;

public class BombardaOpenerItem extends OpenerItem {
	public BombardaOpenerItem() {
		super(BombardaOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure::execute);
	}
}
