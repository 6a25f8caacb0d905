// Game class stand-in.
package net.minecraft.client.settings;

public class GameSettings {
	/**
	 * Each binding here is made with no name, key or category, unlike the game's, which sets all
	 * three.
	 */
	public final KeyBinding field_74351_w = new KeyBinding(), field_74370_x = new KeyBinding(), field_74368_y = new KeyBinding();
	public final KeyBinding field_74366_z = new KeyBinding(), field_74314_A = new KeyBinding(), field_151444_V = new KeyBinding();
}
