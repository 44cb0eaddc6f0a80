/*
 * Opener item whose use passes the player to
 * CaveInimicumOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure.execute through OpenerItem.
 */
package ru.velbemex.hogwarts.item;

import ru.velbemex.hogwarts.procedures.CaveInimicumOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure;

public class CaveInimicumOpenerItem extends OpenerItem {
	public CaveInimicumOpenerItem() {
		super(CaveInimicumOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure::execute);
	}
}
