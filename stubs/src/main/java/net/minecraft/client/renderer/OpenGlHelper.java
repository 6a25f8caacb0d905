// Game class stand-in.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 1;
	public static float lastBrightnessX, lastBrightnessY;

	/**
	 * Only records the values here.
	 */
	public static void func_77475_a(int unit, float x, float y){
		lastBrightnessX = x;
		lastBrightnessY = y;
	}
}
