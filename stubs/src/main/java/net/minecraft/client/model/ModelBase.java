// Game class stand-in.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
	/**
	 * These start at zero here, while the game's ModelBase starts them at 64 and 32.
	 */
	public int field_78090_t, field_78089_u;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
	}
}
