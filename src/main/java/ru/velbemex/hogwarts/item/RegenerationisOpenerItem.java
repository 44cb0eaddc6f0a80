/*
 * Opener item whose use passes the player to
 * RegenerationisOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure.execute through OpenerItem.
 */
package ru.velbemex.hogwarts.item;

import ru.velbemex.hogwarts.procedures.RegenerationisOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure;

public class RegenerationisOpenerItem extends OpenerItem {
	public RegenerationisOpenerItem() {
		super(RegenerationisOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure::execute);
	}
}
