// Stand-in for Minecraft 1.18.2's Blocks, not the game: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50268_ = new Block("emerald_block");
	public static final Block f_50077_ = new Block("tnt");
}
