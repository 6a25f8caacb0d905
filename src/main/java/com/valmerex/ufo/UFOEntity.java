/*
 * Defines a flying entity that either roams and hunts on its own or, with a passenger, is steered
 * through six synced control flags. Each call to func_70071_h_ first turns the CTL flags into
 * movement, then branches. Without passengers it spins, chases the target chosen by its targeting
 * tasks through UFOMoveHelper, and lifts and hurts that target when it is in the column below.
 * With a passenger it copies the rider's field_70177_z and attacks whatever living entity is
 * below. AIRandomFly gives the move helper wander points, while ATTACKING and idleTicks record
 * whether an attack is under way.
 */
package com.valmerex.ufo;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class UFOEntity extends EntityFlying {
	/**
	 * Synced flag that is set each update from the target checks and registered as false in
	 * func_70088_a.
	 */
	private static final DataParameter<Boolean> ATTACKING = EntityDataManager.func_187226_a(UFOEntity.class, DataSerializers.field_187198_h);

	/**
	 * Control flags written by updateInputs on the rider's client and read on each update; each
	 * forward/back and left/right pair cancels out when both keys are held.
	 */
	private static final DataParameter<Boolean> CTL_FORWARD = EntityDataManager.func_187226_a(UFOEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> CTL_BACK = EntityDataManager.func_187226_a(UFOEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> CTL_LEFT = EntityDataManager.func_187226_a(UFOEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> CTL_RIGHT = EntityDataManager.func_187226_a(UFOEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> CTL_UP = EntityDataManager.func_187226_a(UFOEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> CTL_DOWN = EntityDataManager.func_187226_a(UFOEntity.class, DataSerializers.field_187198_h);
	
	/**
	 * Consecutive updates without a target; any update with a target resets it to 0.
	 */
	private int idleTicks;
	/**
	 * Goal the chase steers toward; it is kept between updates so an airborne target is followed
	 * at a fixed height, and it is null while there is no target.
	 */
	private BlockPos flyPos;
	
	public UFOEntity(World worldIn) {
		super(worldIn);
		func_70105_a(3F, 3F);
		field_70178_ae = true;
		field_70728_aV = 15;
		// UFOMoveHelper replaces the default helper, and both the chase code below and AIRandomFly
		// feed it destinations.
		field_70765_h = new UFOMoveHelper(this);
	}

	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {		
		return false;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Handle controls
		float ctlUp = 0.0F, ctlForward = 0.0F, ctlStrafe = 0.0F;
		// Opposed keys add +1 and -1, so holding both gives 0; holding forward, left and up gives
		// strafe 1, up 1 and forward 1.
		if(field_70180_af.func_187225_a(CTL_FORWARD)){
			ctlForward += 1.0F;
		}
		if(field_70180_af.func_187225_a(CTL_BACK)){
			ctlForward -= 1.0F;
		}
		if(field_70180_af.func_187225_a(CTL_LEFT)){
			ctlStrafe += 1.0F;
		}
		if(field_70180_af.func_187225_a(CTL_RIGHT)){
			ctlStrafe -= 1.0F;
		}
		if(field_70180_af.func_187225_a(CTL_UP)){
			ctlUp += 1.0F;
		}
		if(field_70180_af.func_187225_a(CTL_DOWN)){
			ctlUp -= 1.0F;
		}
		
		// The axis values go to func_191958_b with factor 0.02, then func_70091_d moves by the
		// three motion fields; this runs whether or not anyone rides, but the flags only change
		// through updateInputs.
		func_191958_b(ctlStrafe, ctlUp, ctlForward, 0.02F);
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		
		// When unridden, field_70177_z advances by 6 per update and wraps to -180 once it passes
		// 180, for example 178, then 184, then -180, so the UFO keeps turning.
		if(this.func_184188_bt().isEmpty()){
			if(field_70177_z > 180.0F){
				field_70177_z = -180.0F;
			}else{
				field_70177_z += 6.0F;
			}
			
			// While field_70122_E is set, vertical motion gains 1 on each update and pushes the
			// UFO back up.
			if(field_70122_E){
				field_70181_x += 1.0D;
			}
			
			// Targeting, goals and attacks run only where field_72995_K is false; the client
			// handler in UFOMod acts only where it is true.
			if(field_70170_p.field_72995_K){
				return;
			}
			
			if(func_70638_az() != null){
				EntityLivingBase target = func_70638_az();
				
				// If the target has field_70122_E set, the goal is 8 above it. Otherwise the goal
				// follows the target's x and z but keeps the height already chosen: a target at
				// (10,64,20) gives (10,72,20), and if it then moves to (12,70,21) the goal becomes
				// (12,72,21).
				if(target.field_70122_E){
					this.flyPos = func_70638_az().func_180425_c().func_177982_a(0, 8, 0);
				}else{
					BlockPos targetPos = target.func_180425_c(); 
					flyPos = new BlockPos(targetPos.func_177958_n(), flyPos != null ? flyPos.func_177956_o() : targetPos.func_177956_o() + 8, targetPos.func_177952_p());
				}
				
				// Chases at speed 2, against 1.0 for AIRandomFly wander points.
				field_70765_h.func_75642_a(flyPos.func_177958_n(), flyPos.func_177956_o(), flyPos.func_177952_p(), 2D);
				
				// Attack only while the target is within the 8 blocks below the UFO
				setAttacking(!field_70170_p.func_175674_a(this, func_174813_aQ().func_186666_e(func_174813_aQ().field_72338_b - 8.0D), a -> a.equals(target)).isEmpty());
				// Effects apply only while attacking and while the target's block y is below the
				// UFO's. They are a 10-tick level-0 levitation renewed on each update, a 1 in 40
				// chance per update of 2 damage while the target lacks field_70122_E, and the
				// attack sound at volume 5 and pitch 0.1.
				if(isAttacking() && target.func_180425_c().func_177956_o() < func_180425_c().func_177956_o()){
					target.func_70690_d(new PotionEffect(Potion.field_188414_b.func_82594_a(new ResourceLocation("levitation")), 10, 0, true, false));
					if(!target.field_70122_E && target.func_70681_au().nextInt(40) == 0){
						target.func_70097_a(DamageSource.field_76377_j, 2F);
					}
					target.field_70170_p.func_184133_a(
						null,
						this.func_180425_c(),
						ModSounds.UFO_ATTACK,
						SoundCategory.MASTER,
						5F,
						0.1F
					);
				}

				// Any update with a target restarts the idle count.
				idleTicks = 0;
			}else{
				flyPos = null;
				
				// ATTACKING survives 50 updates without a target and is cleared on the 51st.
				idleTicks ++;
				if(idleTicks > 50){
					setAttacking(false);
				}
			}
		}else{
			// When ridden, rotation follows the first passenger, which is also what func_184179_bs
			// returns.
			field_70177_z = this.func_184188_bt().get(0).field_70177_z;
			
			// The first passenger is cast to EntityPlayer so the damage source below can be built
			// from it.
			EntityPlayer rider = ((EntityPlayer)this.func_184188_bt().get(0));
			
			// Candidates are living entities in the box extended 8 below the UFO, leaving out the
			// UFO, its passengers and other UFOs; only the first entry in the list is used.
			List<Entity> targets = field_70170_p.func_175674_a(
				this,
				func_174813_aQ().func_186666_e(func_174813_aQ().field_72338_b - 8.0D),
				a -> !func_184188_bt().contains(a) && a instanceof EntityLiving && !(a instanceof UFOEntity)
			);
			
			if(!targets.isEmpty()){
				setAttacking(true);
				EntityLiving target = ((EntityLiving)targets.get(0));
				// With no horizontal key held, the UFO drifts toward the target by 0.01 along the
				// horizontal unit vector; an offset of x 3 and z 4 gives c 5 and adds 0.006 and
				// 0.008.
				if(!isPlayerStrafing()){
					double x = target.func_180425_c().func_177958_n() - field_70165_t;
					double z = target.func_180425_c().func_177952_p() - field_70161_v;
					double c = MathHelper.func_76133_a(x * x + z * z);
					field_70159_w += x / c * 0.01D;
					field_70179_y += z / c * 0.01D;
				}
				
				// Same effects as the unridden attack, but the damage chance is 1 in 20 and the
				// damage source is built from the rider.
				if(target.func_180425_c().func_177956_o() < func_180425_c().func_177956_o()){
					target.func_70690_d(new PotionEffect(Potion.field_188414_b.func_82594_a(new ResourceLocation("levitation")), 10, 0, true, false));
					if(!target.field_70122_E && target.func_70681_au().nextInt(20) == 0){
						target.func_70097_a(DamageSource.func_76365_a(rider), 2F);
					}
					target.field_70170_p.func_184133_a(
						null,
						this.func_180425_c(),
						ModSounds.UFO_ATTACK,
						SoundCategory.MASTER,
						5F,
						0.1F
					);
				}
			}else{
				// With nothing below, the flag clears at once rather than after 50 idle updates.
				setAttacking(false);
			}
		}
	}
	
	@Override
    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("ufo", "entities/ufo");
    }
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// getFollowRange reads field_111265_b, so with 200 here targets are searched for and kept
		// within 200.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(200.0D);	
	}
	
	@Override
	protected void func_184651_r() {
		// Entity targets are searched at priority 1 and players at priority 2, while wandering
		// runs at priority 5.
		field_70714_bg.func_75776_a(5, new AIRandomFly(this));
		field_70715_bh.func_75776_a(1, new EntityAIFindEntityNearestOneTargetPerEntity(this, EntityLiving.class));
		field_70715_bh.func_75776_a(2, new EntityAIFindEntityNearestOneTargetPerEntity(this, EntityPlayer.class));
	}
	
	/**
	 * True when any horizontal control is held; up and down are ignored, so a ridden UFO given
	 * only vertical input still drifts toward its target.
	 */
	public boolean isPlayerStrafing(){
		if(field_70180_af.func_187225_a(CTL_FORWARD)){
			return true;
		}
		if(field_70180_af.func_187225_a(CTL_BACK)){
			return true;
		}
		if(field_70180_af.func_187225_a(CTL_LEFT)){
			return true;
		}
		if(field_70180_af.func_187225_a(CTL_RIGHT)){
			return true;
		}
		return false;
	}
	
	@Nullable
	@Override
	public Entity func_184179_bs() {
		return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
	}
	
	@Override
	public boolean func_82171_bF() {
		return true;
	}
	
	@Override
	public double func_70042_X() {
		return this.field_70131_O * 0.7D;
	}
	
	/**
	 * Parameters run left, right, forward, back, down, up, and UFOMod passes key states in that
	 * same order, so the two must change together.
	 */
	@SideOnly(value = Side.CLIENT)
	public void updateInputs(boolean left, boolean right, boolean forward, boolean back, boolean down, boolean up){
		field_70180_af.func_187227_b(CTL_FORWARD, forward);
		field_70180_af.func_187227_b(CTL_BACK, back);
		field_70180_af.func_187227_b(CTL_LEFT, left);
		field_70180_af.func_187227_b(CTL_RIGHT, right);
		field_70180_af.func_187227_b(CTL_UP, up);
		field_70180_af.func_187227_b(CTL_DOWN, down);
	}

	public boolean shouldRiderFaceForward(EntityPlayer ignored) {
		return true;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Every parameter read or written elsewhere must be registered here first, each with
		// default false.
		this.field_70180_af.func_187214_a(ATTACKING, false);
		
		this.field_70180_af.func_187214_a(CTL_FORWARD, false);
		this.field_70180_af.func_187214_a(CTL_BACK, false);
		this.field_70180_af.func_187214_a(CTL_LEFT, false);
		this.field_70180_af.func_187214_a(CTL_RIGHT, false);
		this.field_70180_af.func_187214_a(CTL_UP, false);
		this.field_70180_af.func_187214_a(CTL_DOWN, false);
	}
	
	public boolean isAttacking(){
		return field_70180_af.func_187225_a(ATTACKING);
	}
	public void setAttacking(boolean value){
		field_70180_af.func_187227_b(ATTACKING, value);
	}
	
	@Override
	public boolean func_145773_az() {
		return true;
	}
	
	@Override
	public boolean func_184652_a(EntityPlayer player) {
		return false;
	}
	
	@Override
	public boolean func_70112_a(double distance) {
		return distance < 5600.0D;
	}
	
	@Override
	protected float func_70599_aP() {
		return 1.0F;
	}

	@Override
	public boolean func_70601_bi() {
		// Spawning requires a block y of at least 50, a 1 in 30 roll, no other UFO in the box
		// grown by 32, and every block from the spawn position up to 16 above passing
		// func_176205_b; only then are the inherited checks run.
		if(func_180425_c().func_177956_o() < 50){
			return false;
		}
		if(field_70146_Z.nextInt(30) != 0){
			return false;
		}
		if(!field_70170_p.func_175674_a(this, func_174813_aQ().func_186662_g(32D), a -> a instanceof UFOEntity).isEmpty()){
			return false;
		}
		for(BlockPos p : BlockPos.func_177980_a(func_180425_c(), func_180425_c().func_177982_a(0, 16, 0))){
			if(!field_70170_p.func_180495_p(p).func_177230_c().func_176205_b(field_70170_p, p)){
				return false;
			}
		}
		return super.func_70601_bi();
	}
	
	@Override
	public int func_70641_bl() {
		return 1;
	}

	@Override
	public boolean func_189652_ae() {
		return true;
	}

	@Override
	public SoundCategory func_184176_by() {
		// Every sound from this entity plays in the MASTER category.
		return SoundCategory.MASTER;
	}
	
	@Override
	protected SoundEvent func_184639_G() {
		return ModSounds.UFO_AMBIENT;
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return ModSounds.UFO_HURT;
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return ModSounds.UFO_DEATH;
	}
	
	/**
	 * Pushes the UFO straight toward the helper's destination, re-steering only every few updates
	 * and switching to WAIT when the path is blocked.
	 */
	static class UFOMoveHelper extends EntityMoveHelper{
		private final UFOEntity parentEntity;
		/**
		 * Updates left before the next push.
		 */
		private int courseChangeCooldown;
		
		public UFOMoveHelper(UFOEntity ufo) {
			super(ufo);
			this.parentEntity = ufo;
		}
		
		@Override
		public void func_75641_c() {
			if(this.field_188491_h == EntityMoveHelper.Action.MOVE_TO){
				double dx = this.field_75646_b - this.parentEntity.field_70165_t;
				double dy = this.field_75647_c - this.parentEntity.field_70163_u;
				double dz = this.field_75644_d - this.parentEntity.field_70161_v;
				double distance = dx * dx + dy * dy + dz * dz;

				// A value of 0 passes the test, drops to -1 and is refilled with nextInt(5)+2,
				// which leaves 1 to 5; counting down again means pushes come every 2 to 6 updates.
				if(this.courseChangeCooldown-- <= 0){
					this.courseChangeCooldown += this.parentEntity.func_70681_au().nextInt(5) + 2;
					// distance holds its square until here. The push below is 0.1 along the
					// unit vector toward the target point.
					distance = MathHelper.func_76133_a(distance);

					if(this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, distance)){
						this.parentEntity.field_70159_w += dx / distance * 0.1D;
						this.parentEntity.field_70181_x += dy / distance * 0.1D;
						this.parentEntity.field_70179_y += dz / distance * 0.1D;
					}else {
						// A blocked path stops MOVE_TO steering until a new destination is set.
						this.field_188491_h = EntityMoveHelper.Action.WAIT;
					}
			      }
		      }
		   }

		/**
		 * Moves the bounding box toward the point in steps of length 1, because each delta is
		 * divided by the full distance, and checks for collision boxes after each step. A distance
		 * of 4.5 checks offsets 1 to 4, while a distance of 1 or less checks nothing and returns
		 * true.
		 */
		private boolean isNotColliding(double x, double y, double z, double stepCount){
			double dx = (x - this.parentEntity.field_70165_t) / stepCount;
			double dy = (y - this.parentEntity.field_70163_u) / stepCount;
			double dz = (z - this.parentEntity.field_70161_v) / stepCount;
			AxisAlignedBB axisalignedbb = this.parentEntity.func_174813_aQ();

			for(int i = 1; i < stepCount; ++i){
				axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
				if(!this.parentEntity.field_70170_p.func_184144_a(this.parentEntity, axisalignedbb).isEmpty()){
					return false;
				}
		      }
			
		      return true;
		}
	}
	
	/**
	 * Gives the move helper a random wander point while unridden.
	 */
	static class AIRandomFly extends EntityAIBase{
		private final UFOEntity parentEntity;
		
		public AIRandomFly(UFOEntity ufo) {
			this.parentEntity = ufo;
			this.func_75248_a(1);
		}

		@Override
		public boolean func_75250_a() {
			EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();
			
			// Ridden UFOs never wander.
			if(!this.parentEntity.func_184188_bt().isEmpty()){
				return false;
			}
			
			if(!entitymovehelper.func_75640_a()){
				return true;
			}else{
				double dx = entitymovehelper.func_179917_d() - this.parentEntity.field_70165_t;
				double dy = entitymovehelper.func_179919_e() - this.parentEntity.field_70163_u;
				double dz = entitymovehelper.func_179918_f() - this.parentEntity.field_70161_v;
				double distanceSq = dx * dx + dy * dy + dz * dz;
				// Having no pending destination, being within 1 block of it (squared 1) or being
				// beyond 60 blocks of it (squared 3600) all trigger a new point.
				return distanceSq < 1.0D || distanceSq > 3600.0D;
			}
		}
		@Override
		public boolean func_75253_b(){
			// Never continues, so each start sets exactly one destination.
			return false;
		}
		
		@Override
		public void func_75249_e(){
			Random random = this.parentEntity.func_70681_au();
			// Each axis offset is nextFloat*2-1 scaled by 16, giving a value in [-16,16); a
			// nextFloat of 0.75 gives +8.
			double x = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			double y = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			double z = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			this.parentEntity.func_70605_aq().func_75642_a(x, y, z, 1.0D);
		}
	}
	
	/**
	 * Picks the nearest suitable entity of classToCheck that no other living entity nearby is
	 * already targeting, and makes it the mob's target.
	 */
	class EntityAIFindEntityNearestOneTargetPerEntity extends EntityAIBase{
		   private final EntityLiving mob;
		   private final Predicate<EntityLivingBase> predicate;
		   private final EntityAINearestAttackableTarget.Sorter sorter;
		   private EntityLivingBase target;
		   private final Class<? extends EntityLivingBase> classToCheck;
		   
		   public EntityAIFindEntityNearestOneTargetPerEntity(EntityLiving mobIn, Class<? extends EntityLivingBase> classToCheckIn) {
		      this.mob = mobIn;
		      this.classToCheck = classToCheckIn;
		      this.predicate = new Predicate<EntityLivingBase>() {
		         @Override
		         public boolean apply(@Nullable EntityLivingBase entityBase) {
		        	 // The follow range is cut to 0.8 of itself when func_70093_af holds, so 200
		        	 // becomes 160.
		        	 double distance = getFollowRange();
		             if(entityBase == null){
		            	 return false; 
		             }
		             
		             if(entityBase.func_70093_af()){
		            	 distance *= 0.8F;
		             }
		             
		             if(entityBase instanceof UFOEntity){
		            	 return false;
		             }
		             
		             // Skip entities that some other mob is already targeting
		             if(!entityBase.field_70170_p.func_175674_a(mobIn, entityBase.func_174813_aQ().func_186662_g(100D), a -> a instanceof EntityLiving && ((EntityLiving)a).func_70638_az() != null && ((EntityLiving)a).func_70638_az().equals(entityBase)).isEmpty()){
		            	 return false;
		             }
		             
		             // Every block from the candidate up to 8 above must pass func_176205_b, which
		             // matches the height the chase aims for.
		             for(BlockPos p : BlockPos.func_177980_a(entityBase.func_180425_c(), entityBase.func_180425_c().func_177982_a(0, 8, 0))){
		     			if(!entityBase.field_70170_p.func_180495_p(p).func_177230_c().func_176205_b(entityBase.field_70170_p, p)){
		     				return false;
		     			}
		     		 }
		             
		             ResourceLocation registryName = EntityList.func_191301_a(entityBase);
		             // Entities with this registry name are never chosen.
		             if(registryName != null && registryName.toString().equals("techguns:turret")){
		            	 return false;
		             }
		             
		             if(entityBase.func_82150_aj()){
		            	 return false;
		             }else if (entityBase.func_70032_d(mob) > distance){
		            	 return false;
		             }else{
						 // The final decision is left to EntityAITarget.func_179445_a with flags
						 // false and true.
						 return EntityAITarget.func_179445_a(mob, entityBase, false, true);
		             }
		         }
		      };
		      this.sorter = new EntityAINearestAttackableTarget.Sorter(mobIn);
		   }
		   
		   public boolean func_75250_a() {
		      double followRange = this.getFollowRange();
		      // Searches a box grown by the follow range horizontally and by 4 vertically, then
		      // sorts with the Sorter so the first entry becomes the target, which is stored for
		      // func_75249_e.
		      List<EntityLivingBase> targets = this.mob.field_70170_p.<EntityLivingBase>func_175647_a(this.classToCheck, this.mob.func_174813_aQ().func_72314_b(followRange, 4.0D, followRange), this.predicate);
		      Collections.sort(targets, this.sorter);
		      
		      if(targets.isEmpty()){
		         return false;
		      }else{
		         this.target = targets.get(0);
		         return true;
		      }
		   }
		   
		   public boolean func_75253_b(){
		      EntityLivingBase attackTarget = this.mob.func_70638_az();
		      if(attackTarget == null){
		         return false;
		      }else if (!attackTarget.func_70089_S()){
		         return false;
		      }else{
				  double followRange = this.getFollowRange();
				  // Compares squared distance with the squared range, so 200 gives 40000; it also
				  // drops an EntityPlayerMP for which field_71134_c.func_73083_d() holds.
				  return this.mob.func_70068_e(attackTarget) > followRange * followRange ? false : !(attackTarget instanceof EntityPlayerMP && ((EntityPlayerMP)attackTarget).field_71134_c.func_73083_d());
		      }
		   }

		   public void func_75249_e(){
		      // Hands the stored target to the mob, and the chase in func_70071_h_ then follows
		      // whatever func_70638_az returns.
		      this.mob.func_70624_b(this.target);
		      super.func_75249_e();
		   }
		   
		   public void func_75251_c(){
		      this.mob.func_70624_b(null);
		      super.func_75249_e();
		   }
		
		   protected double getFollowRange(){
			      IAttributeInstance iattributeinstance = this.mob.func_110148_a(SharedMonsterAttributes.field_111265_b);
			      // Falls back to 16 when the mob has no field_111265_b attribute instance.
			      return iattributeinstance == null ? 16.0D : iattributeinstance.func_111126_e();
		   }
	}
}
