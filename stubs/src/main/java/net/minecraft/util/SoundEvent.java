// Game class stand-in.
package net.minecraft.util;

public class SoundEvent {
	private ResourceLocation registryName;

	public SoundEvent(ResourceLocation soundName){
		// Unlike Forge, the sound name also serves as the registry name.
		registryName = soundName;
	}

	public SoundEvent setRegistryName(String name){
		registryName = new ResourceLocation(name);
		return this;
	}

	public ResourceLocation getRegistryName(){
		return registryName;
	}
}
