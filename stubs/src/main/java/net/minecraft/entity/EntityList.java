// Game class stand-in.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
	public static ResourceLocation func_191301_a(Entity entity){
		for(EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()){
			if(entry.entityClass == entity.getClass()){
				return entry.registryName;
			}
		}
		return null;
	}
}
