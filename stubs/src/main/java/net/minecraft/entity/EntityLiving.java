// Game class stand-in.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	public EntityAITasks field_70714_bg = new EntityAITasks(), field_70715_bh = new EntityAITasks();
	public EntityMoveHelper field_70765_h = new EntityMoveHelper(this);
	public int field_70728_aV;
	private EntityLivingBase attackTarget;
	private int updates;

	public EntityLiving(World world){
		super(world);
		func_184651_r();
	}

	protected void func_184651_r(){
	}

	@Override
	protected void func_110147_ax(){
		super.func_110147_ax();
		attributes.put(SharedMonsterAttributes.field_111265_b, new IAttributeInstance(16.0D));
	}

	public EntityLivingBase func_70638_az(){
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase target){
		attackTarget = target;
	}

	public EntityMoveHelper func_70605_aq(){
		return field_70765_h;
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		if(!field_70170_p.field_72995_K){
			field_70715_bh.func_75774_a();
			field_70714_bg.func_75774_a();
			field_70765_h.func_75641_c();
		}
		// Fixed every 80th update at pitch 1; Minecraft rolls a chance and varies pitch.
		if(++updates % 80 == 0 && func_184639_G() != null){
			field_70170_p.func_184133_a(null, func_180425_c(), func_184639_G(), func_184176_by(), func_70599_aP(), 1.0F);
		}
	}

	protected SoundEvent func_184639_G(){
		return null;
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand){
		return false;
	}

	protected ResourceLocation func_184647_J(){
		return null;
	}

	/**
	 * Always true here; Minecraft checks the block below.
	 */
	public boolean func_70601_bi(){
		return true;
	}

	public int func_70641_bl(){
		return 4;
	}

	public boolean func_184652_a(EntityPlayer player){
		return true;
	}
}
