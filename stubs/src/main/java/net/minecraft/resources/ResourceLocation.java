// Stand-in for Minecraft 1.18.2's ResourceLocation, not the game: namespace:path, minecraft by default.
package net.minecraft.resources;

public class ResourceLocation {
	private final String id;

	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	/**
	 * Accepts any characters, where the game throws on invalid ones.
	 */
	public ResourceLocation(String namespace, String path) {
		id = namespace + ":" + path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation location && location.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
