// Stand-in for Minecraft 1.18.2's RenderSystem, not the game: there is no renderer, so these do nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}
}
