// Stand-in for Minecraft 1.18.2's MobEffectInstance, not the game.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
	@Override
	public String toString() {
		return effect + " for " + duration + " ticks, amplifier " + amplifier + (visible ? ", particles shown" : ", no particles");
	}
}
