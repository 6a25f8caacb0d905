// Game class stand-in.
package net.minecraft.server.management;

public class PlayerInteractionManager {
	/**
	 * The game derives this from the current game type; here it is a plain field that callers set
	 * directly.
	 */
	public boolean creative;

	public boolean func_73083_d(){
		return creative;
	}
}
