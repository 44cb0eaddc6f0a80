// Stand-in for Minecraft 1.18.2's Level, not the game: no blocks, so a ray trace ends at its end point.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	public final List<Explosion> explosions = new ArrayList<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public BlockHitResult m_45547_(ClipContext context) {
		return new BlockHitResult(new BlockPos(context.to.f_82479_, context.to.f_82480_, context.to.f_82481_));
	}

	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		Explosion explosion = new Explosion(x, y, z, radius, interaction);
		explosions.add(explosion);
		System.out.println(explosion);
		return explosion;
	}
}
