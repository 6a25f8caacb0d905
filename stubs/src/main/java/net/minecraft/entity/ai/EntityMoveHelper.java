// Game class stand-in.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * The constructor ignores its entity argument, unlike the game, which keeps it to move that
 * entity.
 */
public class EntityMoveHelper {
	public double field_75646_b, field_75647_c, field_75644_d;
	public Action field_188491_h = Action.WAIT;

	public EntityMoveHelper(EntityLiving entity){
	}

	public void func_75642_a(double x, double y, double z, double speed){
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_188491_h = Action.MOVE_TO;
	}

	public boolean func_75640_a(){
		return field_188491_h == Action.MOVE_TO;
	}

	public double func_179917_d(){
		return field_75646_b;
	}

	public double func_179919_e(){
		return field_75647_c;
	}

	public double func_179918_f(){
		return field_75644_d;
	}

	/**
	 * Empty body: unlike the game, nothing steers the entity toward the target.
	 */
	public void func_75641_c(){
	}

	public enum Action { WAIT, MOVE_TO }
}
