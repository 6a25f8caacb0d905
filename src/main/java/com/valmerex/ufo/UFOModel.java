/*
 * Shapes the UFO from two boxes on one pivot, a disc with a narrower dome on it, and draws both at
 * the renderer's scale.
 */
package com.valmerex.ufo;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class UFOModel extends ModelBase {
	private final ModelRenderer disc, dome;
	
	public UFOModel() {
		field_78090_t = 256;
		field_78089_u = 128;
		// A flat disc 48 pixels (3 blocks) wide under a dome half as wide
		disc = new ModelRenderer(this, 0, 0);
		disc.func_78789_a(-24F, 0F, -24F, 48, 4, 48);
		disc.func_78793_a(0F, 20F, 0F);
		// The disc's UVs fill depth + height = 52 rows, so the dome's texture starts at row 52.
		dome = new ModelRenderer(this, 0, 52);
		dome.func_78789_a(-12F, -8F, -12F, 24, 8, 24);
		dome.func_78793_a(0F, 20F, 0F);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		disc.func_78785_a(scale);
		dome.func_78785_a(scale);
	}
}
