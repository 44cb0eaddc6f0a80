// Stand-in for Minecraft 1.18.2's LightningBolt, not the game: it strikes nothing.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(Level level) {
		super(level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public String toString() {
		return String.format("lightning_bolt at (%s, %s, %s)%s", m_20185_(), m_20186_(), m_20189_(), visualOnly ? ", visual only" : "");
	}
}
