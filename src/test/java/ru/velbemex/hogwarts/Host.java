package ru.velbemex.hogwarts;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

/** Drives the stand-in host as a player would, and reads back what it shows. */
final class Host {
	static Main start(String... commands) throws Exception {
		Main host = new Main();
		for (String command : commands)
			host.run(command);
		return host;
	}

	/** What the host prints while it runs the commands. */
	static String output(Main host, String... commands) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String command : commands)
				host.run(command);
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	static HogwartsModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static String lastMessage(Player player) {
		return player.messages.get(player.messages.size() - 1);
	}
}
