/*
 * Walks the mod through a scripted session and prints each result: setup and registration, spawn
 * checks over a stone floor, a server-side UFO hunting and lifting a nearby mob, then a ridden UFO
 * steered by held keys in a client world, one rendered frame and two hits on the UFO.
 */
package com.valmerex.ufo;

import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Plays the game's part and prints what happens. */
public class UFOExample {
	private static void report(String step, UFOEntity ufo, Host.Mob mob, String printed){
		// Each attack sound printed adds one piece when the captured text is split on "attack",
		// hence the minus one.
		System.out.println(step + ": UFO at " + ufo.func_180425_c() + ", attacking " + ufo.isAttacking() + "; mob health " + mob.func_110143_aJ()
			+ ", levitated " + (mob.levitation() != null) + "; attack sounds " + (printed.split("attack").length - 1));
	}
	
	public static void main(String[] args){
		new UFOMod().preInit(new FMLPreInitializationEvent(Side.CLIENT));
		ForgeRegistries.BIOMES.register(new Biome());
		UFOMod.registerEntities(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		System.out.println("loaded: " + RenderingRegistry.factories.keySet() + ", " + ForgeRegistries.SOUND_EVENTS.size() + " sounds, " + UFOMod.UFO.registryName);
		
		World world = new World(false);
		// A 19 by 19 stone floor at y 60, from -9 to 9 on x and z.
		for(BlockPos p : BlockPos.func_177980_a(new BlockPos(-9, 60, -9), new BlockPos(9, 60, 9))){
			world.func_175656_a(p, Blocks.field_150348_b.func_176223_P());
		}
		UFOEntity ufo = Host.ufo(world, 0.5, 40, 0.5);
		for(int y : new int[]{40, 64}){
			ufo.func_70107_b(0.5, y, 0.5);
			// 300 tries per height, since the check uses the UFO's random source, so the count
			// shows a rate.
			System.out.println("spawn checks passed at y " + y + ": " + IntStream.range(0, 300).filter(i -> ufo.func_70601_bi()).count() + " of 300");
		}
		Host.Mob mob = Host.spawn(new Host.Mob(world), 6.3, 61, 0.7);
		// Sneaking and 190 blocks off, the player is meant to stay out of targeting so that the
		// mob is chosen.
		Host.spawn(new EntityPlayerMP(world), 190.5, 61, 0.5).func_70095_a(true);
		report("mob near, sneaking player 190 away, 100 ticks", ufo, mob, Host.capture(() -> Host.tick(world, 100)));
		System.out.println("target is the mob: " + (ufo.func_70638_az() == mob) + ", flying to y " + ufo.func_70605_aq().func_179919_e());
		mob.func_70106_y();
		Host.tick(world, 50);
		// Read after 50 ticks and again after the 51st, the tick on which the flag is expected to
		// clear once the target is gone.
		boolean attacking = ufo.isAttacking();
		world.func_72939_s();
		System.out.println("mob gone: attacking after 50 ticks " + attacking + ", after 51 " + ufo.isAttacking());
		
		// Rider input is only read from a client-side world, so the ride happens in a second
		// world.
		World client = new World(true);
		UFOEntity ridden = Host.ufo(client, 0.5, 70, 0.5);
		EntityPlayerMP rider = Host.spawn(new EntityPlayerMP(client), 0.5, 72, 0.5);
		rider.func_184220_m(ridden);
		GameSettings keys = Minecraft.func_71410_x().field_71474_y;
		for(int i = 0; i <= 20; i++){
			// Forward and jump are held for the first 20 passes and released on the last, i = 20.
			keys.field_74351_w.field_74513_e = keys.field_74314_A.field_74513_e = i < 20;
			UFOMod.onPlayerUpdateClient(new TickEvent.PlayerTickEvent(rider));
			client.func_72939_s();
		}
		mob = Host.spawn(new Host.Mob(client), ridden.field_70165_t + 1.2, 64, ridden.field_70161_v + 0.3);
		System.out.println("ridden 20 ticks forward and up: UFO at " + ridden.func_180425_c());
		report("over a mob, 40 ticks", ridden, mob, Host.capture(() -> Host.tick(client, 40)));
		System.out.println("hit by the rider: " + (mob.lastDamage != null && mob.lastDamage.func_76346_g() == rider) + "; one frame:");
		((IRenderFactory<UFOEntity>)RenderingRegistry.factories.get(UFOEntity.class)).createRenderFor(new RenderManager()).func_76986_a(ridden, 0, 0, 0, 0F, 0F);
		// 40 plus 60 makes the 100 damage at which the UFO dies.
		ufo.func_70097_a(DamageSource.field_76377_j, 40F);
		ufo.func_70097_a(DamageSource.field_76377_j, 60F);
	}
}
