// Game class stand-in.
package net.minecraft.client.settings;

public class KeyBinding {
	/**
	 * The flag is public here so callers can set it directly; the game keeps it private.
	 */
	public boolean field_74513_e;

	public boolean func_151470_d(){
		return field_74513_e;
	}
}
