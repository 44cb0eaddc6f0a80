// Stand-in for Minecraft 1.18.2's PoseStack, not the game: nothing is transformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
