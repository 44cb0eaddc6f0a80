/*
 * Checks the mana and level rules. Breaking a block adds 5 mana, capped at max_mana, which is 0
 * before the first wand advancement. The three wand advancements set level 1 to 3 and max_mana to
 * 25 per level while keeping mana. The HUD prints the client's values.
 */
package ru.velbemex.hogwarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.velbemex.hogwarts.Host.vars;

import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class MagicEventsTest {
	@Test
	void breakingBlocksAddsFiveManaUpToTheMaximum() throws Exception {
		Main host = Host.start("break 2");
		// Before any advancement the cap is 0, so the two breaks give nothing.
		assertEquals(0, vars(host.server).mana);
		host.run("advancement hogwarts:craft_wand");
		host.run("break 3");
		assertEquals(15, vars(host.server).mana);
		host.run("break 4");
		// 15 + 4 × 5 = 35, clamped to the cap of 25.
		assertEquals(25, vars(host.server).mana);
		vars(host.server).mana = 22;
		host.run("break");
		// 22 + 5 = 27 is clamped to 25 rather than refused.
		assertEquals(25, vars(host.server).mana);
	}

	@Test
	void eachWandAdvancementRaisesTheLevelAndMaximumAndKeepsTheMana() throws Exception {
		Main host = new Main();
		List<String> advancements = List.of("craft_wand", "second_wand_adv", "third_wand_adv");
		for (int level = 1; level <= 3; level++) {
			host.run("advancement hogwarts:" + advancements.get(level - 1));
			assertEquals(level, vars(host.server).level);
			assertEquals(25 * level, vars(host.server).max_mana);
			// One break per earlier level at 5 each, so mana is 0, 5 and then 10.
			assertEquals(5 * (level - 1), vars(host.server).mana);
			host.run("break");
		}
	}

	@Test
	void theHudDrawsTheClientsLevelAndMana() throws Exception {
		Main host = Host.start("advancement hogwarts:craft_wand", "break 3");
		String hud = Host.output(host, "hud");
		assertTrue(hud.contains("draw \"Уровень: 1\" at (10, 6)"), hud);
		assertTrue(hud.contains("draw \"Мана: 15/25\" at (9, 21)"), hud);
	}
}
