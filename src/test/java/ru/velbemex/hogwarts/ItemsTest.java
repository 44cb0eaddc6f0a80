/*
 * Drives the items through host commands. Each opener unlocks its flag and uses up one item; a
 * second use is refused and leaves the stack alone. Each wand opens SpellsScreen on the client and
 * SpellsMenu on both sides.
 */
package ru.velbemex.hogwarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.velbemex.hogwarts.Host.lastMessage;
import static ru.velbemex.hogwarts.Host.vars;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import ru.velbemex.hogwarts.client.gui.SpellsScreen;
import ru.velbemex.hogwarts.network.HogwartsModVariables;
import ru.velbemex.hogwarts.world.inventory.SpellsMenu;

class ItemsTest {
	@ParameterizedTest
	@ValueSource(strings = { "avada_kedavra", "bombarda", "cave_inimicum", "expellimellius", "teleporto", "regenerationis" })
	void anOpenerUnlocksItsSpellOnceAndTakesOneOpener(String spell) throws Exception {
		Main host = Host.start("give hogwarts:" + spell + "_opener 2", "use hogwarts:" + spell + "_opener");
		// The spell name is also the PlayerVariables field name, read here by reflection.
		assertTrue(HogwartsModVariables.PlayerVariables.class.getField(spell).getBoolean(vars(host.server)));
		// A §a prefix marks a success message and §c a refusal.
		assertTrue(lastMessage(host.server).startsWith("§a"));
		// Two openers were given, so one left means exactly one was consumed; the count stays 1
		// after the refused use.
		assertEquals(1, host.server.m_150109_().f_35974_.get(0).m_41613_());
		host.run("use hogwarts:" + spell + "_opener");
		assertTrue(lastMessage(host.server).startsWith("§c"));
		assertEquals(1, host.server.m_150109_().f_35974_.get(0).m_41613_());
	}

	@ParameterizedTest
	@ValueSource(strings = { "wand", "second_wand", "third_wand" })
	void aWandOpensTheSpellsScreenOnTheClient(String wand) throws Exception {
		Main host = Host.start("tp 3.5 70 -2.5", "give hogwarts:" + wand, "use hogwarts:" + wand);
		SpellsScreen screen = assertInstanceOf(SpellsScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals(6, screen.renderables.size());
		SpellsMenu menu = assertInstanceOf(SpellsMenu.class, host.player.f_36096_);
		assertEquals(menu.world, host.player.f_19853_);
		// The position is the block the player stands in: 3.5 and -2.5 floor to 3 and -3, and 70
		// stays 70.
		assertEquals(3, menu.x);
		assertEquals(70, menu.y);
		assertEquals(-3, menu.z);
		assertInstanceOf(SpellsMenu.class, host.server.f_36096_);
	}
}
