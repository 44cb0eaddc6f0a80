// Stand-in for Minecraft 1.18.2's ParticleOptions, not the game: a particle type by name.
package net.minecraft.core.particles;

public class ParticleOptions {
	private final String name;

	public ParticleOptions(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
