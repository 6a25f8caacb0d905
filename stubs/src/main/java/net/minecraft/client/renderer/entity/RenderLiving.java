// Game class stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public abstract class RenderLiving<T extends EntityLiving> {
	protected ModelBase field_77045_g;

	public RenderLiving(RenderManager manager, ModelBase model, float shadowSize){
		field_77045_g = model;
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_110776_a(ResourceLocation texture){
		System.out.println("bind texture " + texture);
	}

	/**
	 * Only binds and renders the model; Minecraft also positions, rotates and draws layers.
	 */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks){
		func_110776_a(func_110775_a(entity));
		field_77045_g.func_78088_a(entity, 0F, 0F, 0F, entityYaw, 0F, 0.0625F);
	}
}
