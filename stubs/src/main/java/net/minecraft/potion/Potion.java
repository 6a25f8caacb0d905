// Game class stand-in.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Potion {
	public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<>();

	static{
		// Only levitation is registered here, unlike the game.
		field_188414_b.put(new ResourceLocation("levitation"), new Potion());
	}
}
