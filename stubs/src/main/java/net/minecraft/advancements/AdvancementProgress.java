// Stand-in for Minecraft 1.18.2's AdvancementProgress, not the game: done once every criterion is granted.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> granted = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean m_8196_(String criterion) {
		return advancement.criteria().contains(criterion) && granted.add(criterion);
	}

	public boolean m_8193_() {
		return granted.containsAll(advancement.criteria());
	}
}
