// Stand-in for Minecraft 1.18.2's VillagerProfession, not the game: the professions by name.
package net.minecraft.world.entity.npc;

import java.util.LinkedHashMap;
import java.util.Map;

public class VillagerProfession {
	/**
	 * Minecraft keeps professions in its registry, not in this map.
	 */
	public static final Map<String, VillagerProfession> BY_NAME = new LinkedHashMap<>();
	public static final VillagerProfession f_35586_ = new VillagerProfession("armorer");
	static {
		for (String name : "none butcher cartographer cleric farmer fisherman fletcher leatherworker librarian mason nitwit shepherd toolsmith weaponsmith".split(" "))
			new VillagerProfession(name);
	}

	private VillagerProfession(String name) {
		BY_NAME.put(name, this);
	}
}
