// Game class stand-in.
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private long totalTime;

	public World(boolean isRemote){
		field_72995_K = isRemote;
	}

	public boolean func_72838_d(Entity entity){
		return entities.add(entity);
	}

	/**
	 * Always returns true; the game refuses positions outside build height.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state){
		blocks.put(pos, state);
		return true;
	}

	public IBlockState func_180495_p(BlockPos pos){
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> predicate){
		List<Entity> found = func_175647_a(Entity.class, box, predicate);
		found.remove(except);
		return found;
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> predicate){
		List<T> found = new ArrayList<>();
		for(Entity e : entities){
			if(type.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (predicate == null || predicate.apply(type.cast(e)))){
				found.add(type.cast(e));
			}
		}
		return found;
	}

	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box){
		List<AxisAlignedBB> found = new ArrayList<>();
		blocks.forEach((p, state) -> {
			// Each solid block counts as a full cube, unlike the game's per-block shapes.
			AxisAlignedBB blockBox = new AxisAlignedBB(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1);
			if(!state.func_177230_c().func_176205_b(this, p) && blockBox.func_72326_a(box)){
				found.add(blockBox);
			}
		});
		return found;
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch){
		// This only prints a line; unlike the game, no sound is played or sent.
		System.out.println("sound " + sound.getRegistryName() + " " + category + " " + volume + " at " + pos);
	}

	public long func_82737_E(){
		return totalTime;
	}

	public void func_72939_s(){
		totalTime++;
		for(Entity e : new ArrayList<>(entities)){
			if(!e.field_70128_L){
				e.func_70071_h_();
			}
		}
		entities.removeIf(e -> e.field_70128_L);
	}
}
