// Game class stand-in.
package net.minecraft.entity.ai;

import java.util.Comparator;

import net.minecraft.entity.Entity;

public class EntityAINearestAttackableTarget {
	public static class Sorter implements Comparator<Entity> {
		private final Entity entity;

		public Sorter(Entity entity){
			this.entity = entity;
		}

		@Override
		public int compare(Entity a, Entity b){
			// Double.compare ranks NaN last and -0.0 below 0.0, where the game's sorter returns 0
			// for both cases.
			return Double.compare(entity.func_70068_e(a), entity.func_70068_e(b));
		}
	}
}
