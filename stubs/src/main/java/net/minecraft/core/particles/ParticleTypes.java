// Stand-in for Minecraft 1.18.2's ParticleTypes, not the game.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123767_ = new ParticleOptions("totem_of_undying");
	public static final ParticleOptions f_123806_ = new ParticleOptions("effect");
}
