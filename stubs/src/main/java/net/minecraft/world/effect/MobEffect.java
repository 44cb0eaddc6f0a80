// Stand-in for Minecraft 1.18.2's MobEffect, not the game: an effect by name.
package net.minecraft.world.effect;

public record MobEffect(String name) {
	@Override
	public String toString() {
		return name;
	}
}
