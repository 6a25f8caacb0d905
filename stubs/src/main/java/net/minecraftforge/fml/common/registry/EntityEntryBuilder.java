// Game class stand-in.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityEntryBuilder {
	private final EntityEntry entry = new EntityEntry();
	private Runnable spawns = () -> {};

	public static EntityEntryBuilder create(){
		return new EntityEntryBuilder();
	}

	public EntityEntryBuilder entity(Class<? extends Entity> entityClass){
		entry.entityClass = entityClass;
		return this;
	}

	public EntityEntryBuilder id(ResourceLocation registryName, int networkId){
		entry.registryName = registryName;
		entry.networkId = networkId;
		return this;
	}

	public EntityEntryBuilder name(String name){
		entry.name = name;
		return this;
	}

	public EntityEntryBuilder spawn(EnumCreatureType type, int weight, int min, int max, Iterable<Biome> biomes){
		// Each call replaces the earlier spawn settings, unlike Forge, which keeps the entries of
		// every call.
		spawns = () -> biomes.forEach(b -> b.func_76747_a(type).add(new Biome.SpawnListEntry(entry.entityClass, weight, min, max)));
		return this;
	}

	public EntityEntryBuilder tracker(int range, int updateFrequency, boolean sendsVelocityUpdates){
		entry.trackerRange = range;
		entry.updateFrequency = updateFrequency;
		entry.sendsVelocityUpdates = sendsVelocityUpdates;
		return this;
	}

	public EntityEntry build(){
		spawns.run();
		return entry;
	}
}
