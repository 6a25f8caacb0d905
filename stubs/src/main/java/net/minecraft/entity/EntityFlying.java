// Game class stand-in.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
	public EntityFlying(World world){
		super(world);
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// Fixed 0.91 damping each update; Minecraft varies it on the ground.
		field_70159_w *= 0.91D;
		field_70181_x *= 0.91D;
		field_70179_y *= 0.91D;
	}
}
