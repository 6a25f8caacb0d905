// Game class stand-in.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource(null);
	private final Entity trueSource;

	/**
	 * Unlike the game, no damage type name is kept.
	 */
	private DamageSource(Entity trueSource){
		this.trueSource = trueSource;
	}

	public static DamageSource func_76365_a(EntityPlayer player){
		return new DamageSource(player);
	}

	public Entity func_76346_g(){
		return trueSource;
	}
}
