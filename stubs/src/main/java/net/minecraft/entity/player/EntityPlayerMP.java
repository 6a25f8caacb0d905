// Game class stand-in.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	/**
	 * Each player builds its own manager here; the game passes one into a constructor that also
	 * takes the server, world and profile.
	 */
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

	public EntityPlayerMP(World world){
		super(world);
	}
}
