// Game class stand-in.
package net.minecraft.client.renderer.tileentity;

import java.util.Arrays;

import net.minecraft.util.ResourceLocation;

public class TileEntityBeaconRenderer {
	public static final ResourceLocation field_147523_b = new ResourceLocation("textures/entity/beacon_beam.png");

	public static void func_188205_a(double x, double y, double z, double partialTicks, double textureScale, double totalWorldTime, int yOffset, int height, float[] colors, double beamRadius, double glowRadius){
		// Prints instead of drawing; most arguments unused.
		System.out.printf("beam segment at %.2f %.2f %.2f colour %s radii %.2f/%.2f%n", x, y, z, Arrays.toString(colors), beamRadius, glowRadius);
	}
}
