// Stand-in for Minecraft 1.18.2's BlockHitResult, not the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos m_82425_) {
}
