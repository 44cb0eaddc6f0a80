// Stand-in for Forge 40's OnlyIn, not Forge: the stand-in runs both sides, so it keeps everything.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
