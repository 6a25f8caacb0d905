/*
 * Registers the UFO entity, its renderer and its sounds with Forge, and passes a riding player's
 * movement keys to the UFO. preInit adds the renderer on the client and makes ModSounds load.
 * registerEntities builds and registers the entity entry during the registry event.
 * onPlayerUpdateClient writes the current key states into the UFO's control flags on each client
 * player tick.
 */
package com.valmerex.ufo;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid= UFOMod.MODID, name=UFOMod.NAME)
@Mod.EventBusSubscriber(modid = UFOMod.MODID)
public class UFOMod {
	public static final String MODID = "ufo";
	public static final String NAME = "UFO Mod";
	public static final boolean CAN_RIDE = false;
	
	/**
	 * Set by registerEntities and null until the EntityEntry registry event has fired.
	 */
	public static EntityEntry UFO;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// The renderer is registered only on the client side.
		if(event.getSide() == Side.CLIENT){
			RenderingRegistry.registerEntityRenderingHandler(UFOEntity.class, UFORenderer::new);
		}
		// Loads ModSounds so its sound events get registered
		ModSounds.UFO_AMBIENT.hashCode();
	}
	
	@SubscribeEvent
	@SideOnly(value = Side.CLIENT)
	public static void onPlayerUpdateClient(TickEvent.PlayerTickEvent e){
		// Acts only in the client world and only while the player rides a UFOEntity; the arguments
		// follow the updateInputs order of left, right, forward, back, down, up.
		if(e.player.field_70170_p.field_72995_K){
			if(e.player.func_184187_bx() instanceof UFOEntity){
				UFOEntity ufoEntity = (UFOEntity)e.player.func_184187_bx();
				ufoEntity.updateInputs(
					Minecraft.func_71410_x().field_71474_y.field_74370_x.func_151470_d(),
					Minecraft.func_71410_x().field_71474_y.field_74366_z.func_151470_d(),
					Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151470_d(),
					Minecraft.func_71410_x().field_71474_y.field_74368_y.func_151470_d(),
					Minecraft.func_71410_x().field_71474_y.field_151444_V.func_151470_d(),
					Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d()
				);
			}
		}
	}
	
	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityEntry> e){
		// Uses id ufo:ufo with number 199 and spawns with weight 8 in groups of exactly 1 in every
		// registered biome. It is tracked within 64 blocks, updated every 2 ticks, with velocity
		// updates sent.
		UFO = EntityEntryBuilder.create()
				.entity(UFOEntity.class)
				.id(new ResourceLocation(MODID, "ufo"), 199)
				.name("UFO")
				.spawn(EnumCreatureType.AMBIENT, 8, 1, 1, ForgeRegistries.BIOMES.getValuesCollection())
				.tracker(64, 2, true)
				.build();
		e.getRegistry().register(UFO);
	}
}
