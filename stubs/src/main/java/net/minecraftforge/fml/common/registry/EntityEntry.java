// Game class stand-in.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEntry {
	public Class<? extends Entity> entityClass;
	public ResourceLocation registryName;
	public String name;
	public int networkId, trackerRange, updateFrequency;
	public boolean sendsVelocityUpdates;

	public Entity newInstance(World world){
		try{
			// The public World constructor is looked up on every call and any failure becomes
			// IllegalStateException; the game's entry resolves its factory once.
			return entityClass.getConstructor(World.class).newInstance(world);
		}catch(ReflectiveOperationException e){
			throw new IllegalStateException(e);
		}
	}
}
