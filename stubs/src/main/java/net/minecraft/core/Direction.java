// Stand-in for Minecraft 1.18.2's Direction, not the game: the mod only passes null.
package net.minecraft.core;

public enum Direction {
}
