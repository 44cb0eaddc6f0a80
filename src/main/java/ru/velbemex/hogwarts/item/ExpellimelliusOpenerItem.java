/*
 * Opener item whose use passes the player to
 * ExpellimelliusOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure.execute through OpenerItem.
 */
package ru.velbemex.hogwarts.item;

import ru.velbemex.hogwarts.procedures.ExpellimelliusOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure;

public class ExpellimelliusOpenerItem extends OpenerItem {
	public ExpellimelliusOpenerItem() {
		super(ExpellimelliusOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure::execute);
	}
}
