// Game class stand-in.
package net.minecraft.client;

import net.minecraft.client.settings.GameSettings;

public class Minecraft {
	/**
	 * The game sets its single instance in its constructor when the client starts; here it is
	 * created at class load.
	 */
	private static final Minecraft instance = new Minecraft();
	public final GameSettings field_71474_y = new GameSettings();

	public static Minecraft func_71410_x(){
		return instance;
	}
}
