// Stand-in for Minecraft 1.18.2's ServerLevel, not the game: keeps the entities added and prints particles.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.printf("particles %s x%d at (%s, %s, %s) spread (%s, %s, %s) speed %s%n", type, count, x, y, z, dx, dy, dz, speed);
		// Returns count, where the game returns how many players received the particles.
		return count;
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		System.out.println("spawned " + entity);
		return true;
	}
}
