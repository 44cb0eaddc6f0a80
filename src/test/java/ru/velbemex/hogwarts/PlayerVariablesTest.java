/*
 * Checks that a server-side change stays off the client until queued packets are delivered, and
 * that every public PlayerVariables field survives saving and loading the player.
 */
package ru.velbemex.hogwarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.velbemex.hogwarts.Host.vars;

import java.lang.reflect.Field;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

class PlayerVariablesTest {
	@Test
	void aServerChangeReachesTheClientOnlyThroughTheSyncMessage() throws Exception {
		Main host = new Main();
		Advancement craftWand = host.server.f_8924_.m_129889_().m_136041_(new ResourceLocation("hogwarts:craft_wand"));
		// Awarding the has_wand criterion completes craft_wand, which sets level 1 on the server.
		host.server.m_8960_().m_135988_(craftWand, "has_wand");
		assertEquals(1, vars(host.server).level);
		// The client's copy stays unchanged until Main.deliver passes on the sync message.
		assertEquals(0, vars(host.player).level);
		Main.deliver();
		assertEquals(1, vars(host.player).level);
		assertEquals(25, vars(host.player).max_mana);
	}

	@Test
	void savingAndLoadingThePlayerKeepsEveryField() throws Exception {
		HogwartsModVariables.PlayerVariables saved = vars(new Main().server);
		saved.level = 3;
		saved.mana = 42.5;
		saved.max_mana = 75;
		saved.avada_kedavra = saved.cave_inimicum = saved.teleporto = true;
		saved.bombarda = saved.expellimellius = saved.regenerationis = true;
		CompoundTag tag = Main.server().m_20240_(new CompoundTag());
		Main host = new Main();
		host.server.m_20258_(tag);
		// getFields lists every public field, so a new field is checked without any change to this
		// test.
		for (Field field : HogwartsModVariables.PlayerVariables.class.getFields())
			assertEquals(field.get(saved), field.get(vars(host.server)), field.getName());
	}
}
