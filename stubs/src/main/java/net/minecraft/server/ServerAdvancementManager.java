// Stand-in for Minecraft 1.18.2's ServerAdvancementManager, not the game: reads data/<namespace>/advancements/*.json from the classpath.
package net.minecraft.server;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
				Path data = Path.of(url.toURI());
				try (var files = Files.walk(data)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Path name = data.relativize(file);
						if (name.getNameCount() < 3 || !name.getName(1).toString().equals("advancements") || !file.toString().endsWith(".json"))
							continue;
						String path = name.subpath(2, name.getNameCount()).toString().replace('\\', '/');
						ResourceLocation id = new ResourceLocation(name.getName(0).toString(), path.substring(0, path.length() - 5));
						try (Reader reader = Files.newBufferedReader(file)) {
							// Keeps only the criteria names and drops the parents, display,
							// requirements and rewards the game reads, so completion needs every
							// criterion.
							advancements.put(id, new Advancement(id, JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria").keySet()));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
