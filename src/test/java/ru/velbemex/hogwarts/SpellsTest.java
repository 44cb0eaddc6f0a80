/*
 * Casts each spell from the Spells screen with the least level and mana it accepts. Each cast
 * checks the spell's effect, the mana left on both sides, and that the screen closed. Other tests
 * check refusals for a locked spell or for too little level or mana, where nothing may change.
 */
package ru.velbemex.hogwarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.velbemex.hogwarts.Host.lastMessage;
import static ru.velbemex.hogwarts.Host.vars;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Explosion;

import org.junit.jupiter.api.Test;

/** Each spell through its SpellsScreen button, at the least level and mana it needs. */
class SpellsTest {
	private static final List<String> OPENERS = List.of("avada_kedavra", "bombarda", "cave_inimicum", "expellimellius", "teleporto", "regenerationis");
	private static final List<String> BUTTONS = List.of("Avada Kedavra", "Bombarda", "Cave Inimicum", "Expellimellius", "Teleporto", "Regenerationis");
	private static final List<String> ADVANCEMENTS = List.of("craft_wand", "second_wand_adv", "third_wand_adv");

	/** A player with a wand, the given spells unlocked, the given level and blocks broken, the Spells screen open. */
	private static Main caster(List<String> spells, int level, int blocks) throws Exception {
		// Openers are used first, advancements come next and blocks are broken last, so mana fills
		// to min(5 × blocks, 25 × level).
		List<String> commands = new ArrayList<>(List.of("give hogwarts:wand"));
		for (String spell : spells)
			commands.addAll(List.of("give hogwarts:" + spell + "_opener", "use hogwarts:" + spell + "_opener"));
		// Grants the first level advancements; level 0 grants none.
		for (String advancement : ADVANCEMENTS.subList(0, level))
			commands.add("advancement hogwarts:" + advancement);
		commands.addAll(List.of("break " + blocks, "use hogwarts:wand"));
		return Host.start(commands.toArray(new String[0]));
	}

	private static Main cast(String spell, int level, int blocks, String button, double manaLeft) throws Exception {
		Main host = caster(List.of(spell), level, blocks);
		host.run("click " + button);
		assertEquals(manaLeft, vars(host.server).mana);
		// The client's mana has to match too, so the cast has to sync after spending.
		assertEquals(manaLeft, vars(host.player).mana);
		assertTrue(lastMessage(host.server).startsWith("§a"));
		// No current screen means the click closed SpellsScreen.
		assertNull(Minecraft.m_91087_().f_91080_);
		return host;
	}

	private static String spawned(Main host) {
		return ((ServerLevel) host.server.f_19853_).entities.toString();
	}

	@Test
	void avadaKedavraStrikesLightningAtTheBlockInView() throws Exception {
		// Level 2 and 10 breaks give 50 mana, and all 50 are spent.
		assertEquals("[lightning_bolt at (0.5, 65.0, 5.5)]", spawned(cast("avada_kedavra", 2, 10, "Avada Kedavra", 0)));
	}

	@Test
	void bombardaExplodesAtTheBlockInView() throws Exception {
		// Level 1 and 5 breaks give 25; 15 left means Bombarda costs 10. The explosion is at the
		// block in view, with power 4 and block breaking.
		Main host = cast("bombarda", 1, 5, "Bombarda", 15);
		assertEquals(List.of(new Explosion(0, 65, 5, 4, Explosion.BlockInteraction.BREAK)), host.server.f_19853_.explosions);
	}

	@Test
	void caveInimicumGivesResistance() throws Exception {
		// Level 2 and 9 breaks give 45; 5 left means a cost of 40. The effect lasts 120 ticks at
		// amplifier 1, neither ambient nor visible.
		Main host = cast("cave_inimicum", 2, 9, "Cave Inimicum", 5);
		assertEquals(new MobEffectInstance(MobEffects.f_19606_, 120, 1, false, false), host.server.effects.get(MobEffects.f_19606_));
	}

	@Test
	void expellimelliusStrikesLightningAtTheBlockInView() throws Exception {
		// One break gives 5, all spent. Turning to yaw 90 moves the block in view from +z to -x,
		// so the bolt lands at (-4.5, 65, 0.5).
		Main host = caster(List.of("expellimellius"), 1, 1);
		host.run("look 90 0");
		host.run("click Expellimellius");
		assertEquals(0, vars(host.player).mana);
		assertEquals("[lightning_bolt at (-4.5, 65.0, 0.5)]", spawned(host));
	}

	@Test
	void teleportoMovesBothSidesToTheBlockInView() throws Exception {
		// Level 3 and 15 breaks give 75; 15 left means a cost of 60. Both players are checked, so
		// the move has to reach the client.
		Main host = cast("teleporto", 3, 15, "Teleporto", 15);
		for (var player : List.of(host.server, host.player))
			assertEquals(List.of(0.0, 65.0, 5.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
	}

	@Test
	void regenerationisGivesRegeneration() throws Exception {
		// Level 3 and 6 breaks give 30, all spent; amplifier 2, with visible particles.
		Main host = cast("regenerationis", 3, 6, "Regenerationis", 0);
		assertEquals(new MobEffectInstance(MobEffects.f_19605_, 120, 2, false, true), host.server.effects.get(MobEffects.f_19605_));
	}

	private static void assertRefused(Main host, String button, double mana) {
		// Each button is clicked from a freshly opened screen, whatever the previous click did.
		host.run("use hogwarts:wand");
		host.run("click " + button);
		assertTrue(lastMessage(host.server).startsWith("§c"), button);
		assertEquals(mana, vars(host.server).mana, button);
		assertEquals(mana, vars(host.player).mana, button);
		assertEquals("[]", spawned(host), button);
		assertEquals(List.of(), host.server.f_19853_.explosions, button);
		assertEquals("{}", host.server.effects.toString(), button);
		// 64 is the starting height; Teleporto would have moved the player to 65.
		assertEquals(64, host.server.m_20186_(), button);
	}

	@Test
	void aSpellNotUnlockedIsRefusedWhateverTheLevelAndMana() throws Exception {
		// Level 3 and 15 breaks give the full 75, enough for every spell, so only the lock can
		// refuse.
		Main host = caster(List.of(), 3, 15);
		for (String button : BUTTONS)
			assertRefused(host, button, 75);
	}

	@Test
	void anUnlockedSpellIsRefusedBelowItsLevelOrMana() throws Exception {
		// Every spell is unlocked at level 1 with 0 mana, so even Expellimellius, which costs 5,
		// is refused.
		Main host = caster(OPENERS, 1, 0);
		for (String button : BUTTONS)
			assertRefused(host, button, 0);
		host.run("advancement hogwarts:second_wand_adv");
		host.run("advancement hogwarts:third_wand_adv");
		host.run("break 11");
		// Now at level 3 with 11 × 5 = 55 mana, since refused clicks spent nothing: 5 short of
		// Teleporto's 60.
		assertRefused(host, "Teleporto", 55);
	}
}
