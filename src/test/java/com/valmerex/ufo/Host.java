/*
 * Helpers for the tests: they add entities to a world, create the UFO from the mod's registered
 * entry, run world ticks, fix random rolls and capture printed output.
 */
package com.valmerex.ufo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class Host {
	static class Mob extends EntityLiving {
		/**
		 * Source of the latest hit, kept so tests can see who dealt the damage.
		 */
		DamageSource lastDamage;
		
		Mob(World world){
			super(world);
		}
		
		@Override
		public boolean func_70097_a(DamageSource source, float amount){
			lastDamage = source;
			return super.func_70097_a(source, amount);
		}
		
		PotionEffect levitation(){
			// Null when no levitation effect is active.
			return func_70660_b(Potion.field_188414_b.func_82594_a(new ResourceLocation("levitation")));
		}
	}
	
	static <T extends Entity> T spawn(T entity, double x, double y, double z){
		entity.func_70107_b(x, y, z);
		entity.field_70170_p.func_72838_d(entity);
		return entity;
	}
	
	static UFOEntity ufo(World world, double x, double y, double z){
		// Registers entities on first use, so a test that never ran registerEntities still gets an
		// entry.
		if(UFOMod.UFO == null){
			UFOMod.registerEntities(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		}
		return spawn((UFOEntity)UFOMod.UFO.newInstance(world), x, y, z);
	}
	
	static void tick(World world, int ticks){
		while(ticks-- > 0){
			world.func_72939_s();
		}
	}
	
	static Random roll(int value){
		// Only nextInt(int) is fixed, returning value whatever the bound; other Random methods
		// stay random.
		return new Random(){
			@Override
			public int nextInt(int bound){
				return value;
			}
		};
	}
	
	static String capture(Runnable run){
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		run.run();
		System.setOut(out);
		return printed.toString();
	}
}
