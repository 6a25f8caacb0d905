// Game class stand-in.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	final Map<String, IAttributeInstance> attributes = new HashMap<>();
	private final Map<Potion, PotionEffect> effects = new HashMap<>();
	private float health;

	public EntityLivingBase(World world){
		super(world);
		func_110147_ax();
		health = (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	protected void func_110147_ax(){
		attributes.put(SharedMonsterAttributes.field_111267_a, new IAttributeInstance(20.0D));
	}

	public IAttributeInstance func_110148_a(String attribute){
		return attributes.get(attribute);
	}

	public float func_110143_aJ(){
		return health;
	}

	public Random func_70681_au(){
		return field_70146_Z;
	}

	public void func_70690_d(PotionEffect effect){
		effects.put(effect.func_188419_a(), effect);
	}

	public PotionEffect func_70660_b(Potion potion){
		return effects.get(potion);
	}

	@Override
	public boolean func_70089_S(){
		return super.func_70089_S() && health > 0;
	}

	/**
	 * No invulnerability, armour or knockback; at zero health it is marked dead at once, unlike
	 * Minecraft's death animation.
	 */
	public boolean func_70097_a(DamageSource source, float amount){
		health = Math.max(0, health - amount);
		SoundEvent sound = health > 0 ? func_184601_bQ(source) : func_184615_bR();
		if(sound != null){
			field_70170_p.func_184133_a(null, func_180425_c(), sound, func_184176_by(), func_70599_aP(), 1.0F);
		}
		if(health == 0){
			func_70106_y();
		}
		return true;
	}

	/**
	 * Minecraft defaults to generic hurt and death sounds; null here.
	 */
	protected SoundEvent func_184601_bQ(DamageSource source){
		return null;
	}

	protected SoundEvent func_184615_bR(){
		return null;
	}

	protected float func_70599_aP(){
		return 1.0F;
	}
}
