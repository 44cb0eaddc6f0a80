// Stand-in for Minecraft 1.18.2's Window, not the game: a fixed gui of 427x240.
package com.mojang.blaze3d.platform;

public class Window {
	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
