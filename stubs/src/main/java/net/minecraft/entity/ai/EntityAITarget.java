// Game class stand-in.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;

public class EntityAITarget {
	public static boolean func_179445_a(EntityLiving attacker, EntityLivingBase target, boolean includeInvincibles, boolean checkSight){
		// checkSight is ignored; Minecraft also checks sight and teams.
		return target != null && target != attacker && target.func_70089_S()
			&& (includeInvincibles || !(target instanceof EntityPlayerMP && ((EntityPlayerMP)target).field_71134_c.func_73083_d()));
	}
}
