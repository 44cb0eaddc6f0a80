/*
 * Opener item whose use passes the player to
 * AvadaKedavraOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure.execute through OpenerItem.
 */
package ru.velbemex.hogwarts.item;

import ru.velbemex.hogwarts.procedures.AvadaKedavraOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure;

public class AvadaKedavraOpenerItem extends OpenerItem {
	public AvadaKedavraOpenerItem() {
		super(AvadaKedavraOpenerPriNazhatiiPravoiKnopkoiMyshiProcedure::execute);
	}
}
