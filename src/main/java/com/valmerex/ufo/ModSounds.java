/*
 * Creates and registers the four UFO sound events as this class loads, with each static field
 * passing its id through register.
 */
package com.valmerex.ufo;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ModSounds {
	public static final SoundEvent UFO_AMBIENT =  register("ufo:entity.ufo.ambient");
	public static final SoundEvent UFO_ATTACK =  register("ufo:entity.ufo.attack");
	public static final SoundEvent UFO_DEATH = register("ufo:entity.ufo.death");
	public static final SoundEvent UFO_HURT = register("ufo:entity.ufo.hurt");
	
	/**
	 * Uses one id as both the event's location and its registry name, adds the event to the Forge
	 * sound registry and returns it for the field.
	 */
	private static SoundEvent register(String id) {
        SoundEvent soundEvent = new SoundEvent(new ResourceLocation(id)).setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(soundEvent);
        return soundEvent;
    }
}
