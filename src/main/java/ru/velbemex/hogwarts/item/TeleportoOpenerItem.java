/*
 * Opener item whose use passes the player to
 * TeleportoOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure.execute through OpenerItem.
 */
package ru.velbemex.hogwarts.item;

import ru.velbemex.hogwarts.procedures.TeleportoOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure;

public class TeleportoOpenerItem extends OpenerItem {
	public TeleportoOpenerItem() {
		super(TeleportoOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure::execute);
	}
}
