// Game class stand-in.
package net.minecraft.entity;

public class SharedMonsterAttributes {
	/**
	 * These are plain name strings here, while the game's are attribute objects that also carry a
	 * default and a range.
	 */
	public static final String field_111267_a = "generic.maxHealth";
	public static final String field_111265_b = "generic.followRange";
}
