// Game class stand-in.
package net.minecraft.item;

public enum EnumDyeColor {
	/**
	 * Only one color exists here; the game has sixteen.
	 */
	GREEN(0.3F, 0.6F, 0.2F);

	private final float[] colorComponents;

	EnumDyeColor(float... colorComponents){
		this.colorComponents = colorComponents;
	}

	public float[] func_193349_f(){
		return colorComponents;
	}
}
