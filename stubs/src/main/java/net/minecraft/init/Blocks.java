// Game class stand-in.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	/**
	 * The game takes these from the block registry, while here each is a new Block made at class
	 * load.
	 */
	public static final Block field_150350_a = new Block(true);
	public static final Block field_150348_b = new Block(false);
}
