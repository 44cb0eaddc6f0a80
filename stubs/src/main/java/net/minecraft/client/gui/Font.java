// Stand-in for Minecraft 1.18.2's Font, not the game: prints the text and where it is drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		System.out.printf("draw \"%s\" at (%.0f, %.0f) colour %d%n", text, x, y, color);
		return (int) x;
	}
}
