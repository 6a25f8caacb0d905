// Game class stand-in.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
	private final boolean passable;
	private final IBlockState defaultState = new IBlockState(this);

	public Block(boolean passable){
		this.passable = passable;
	}

	/**
	 * Fixed per block here; Minecraft derives it from the material.
	 */
	public boolean func_176205_b(World world, BlockPos pos){
		return passable;
	}

	public IBlockState func_176223_P(){
		return defaultState;
	}
}
