// Stand-in for Minecraft 1.18.2's Explosion, not the game: where it went off and how strong; no block breaks.
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
	@Override
	public String toString() {
		return String.format("explosion of power %s at (%s, %s, %s), %s", radius, x, y, z, interaction);
	}

	public enum BlockInteraction {
		BREAK
	}
}
