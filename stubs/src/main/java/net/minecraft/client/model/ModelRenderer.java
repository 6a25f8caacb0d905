// Game class stand-in.
package net.minecraft.client.model;

public class ModelRenderer {
	private String boxes = "", rotationPoint = "";

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY){
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth){
		boxes += " [" + x + " " + y + " " + z + " size " + width + "x" + height + "x" + depth + "]";
		return this;
	}

	public void func_78793_a(float x, float y, float z){
		rotationPoint = x + " " + y + " " + z;
	}

	/**
	 * Prints the part; Minecraft draws it.
	 */
	public void func_78785_a(float scale){
		System.out.println("model part at " + rotationPoint + " scale " + scale + boxes);
	}
}
