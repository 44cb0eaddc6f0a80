/*
 * Checks the villager trades added by SpellTradeTrade through the host's printed trade lists. The
 * armorer offers three openers at level one and three at level five, all with 2 uses, 5 xp and a
 * 0.05 multiplier. Another profession offers none.
 */
package ru.velbemex.hogwarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import ru.velbemex.hogwarts.village.SpellTradeTrade;

/** {@link SpellTradeTrade} through the host's trades event. */
class SpellTradeTradeTest {
	@Test
	void theArmorerOffersTheSixOpenersAtLevelsOneAndFive() throws Exception {
		String offers = Host.output(new Main(), "trades armorer");
		// Line separators are normalised so that the text block matches on any platform.
		assertEquals("""
				armorer level 1: 3 offer(s)
				  10 minecraft:tnt -> 1 hogwarts:bombarda_opener, at most 2 uses, 5 xp, price multiplier 0.05
				  5 minecraft:totem_of_undying -> 1 hogwarts:cave_inimicum_opener, at most 2 uses, 5 xp, price multiplier 0.05
				  4 minecraft:flint_and_steel -> 1 hogwarts:expellimellius_opener, at most 2 uses, 5 xp, price multiplier 0.05
				armorer level 2: 0 offer(s)
				armorer level 3: 0 offer(s)
				armorer level 4: 0 offer(s)
				armorer level 5: 3 offer(s)
				  12 minecraft:emerald_block -> 1 hogwarts:avada_kedavra_opener, at most 2 uses, 5 xp, price multiplier 0.05
				  16 minecraft:ender_pearl -> 1 hogwarts:teleporto_opener, at most 2 uses, 5 xp, price multiplier 0.05
				  3 minecraft:end_crystal -> 1 hogwarts:regenerationis_opener, at most 2 uses, 5 xp, price multiplier 0.05
				""", offers.replace(System.lineSeparator(), "\n"));
	}

	@Test
	void anotherProfessionGetsNoOpener() throws Exception {
		// Only the absence of the word opener is checked, for the farmer.
		assertFalse(Host.output(new Main(), "trades farmer").contains("opener"));
	}
}
