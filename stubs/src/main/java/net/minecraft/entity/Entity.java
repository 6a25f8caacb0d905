// Game class stand-in.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70122_E, field_70178_ae, field_70128_L;
	public EntityDataManager field_70180_af = new EntityDataManager();
	public Random field_70146_Z = new Random();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private boolean sneaking, invisible;

	public Entity(World world){
		field_70170_p = world;
		func_70088_a();
	}

	protected void func_70088_a(){
	}

	public void func_70105_a(float width, float height){
		field_70130_N = width;
		field_70131_O = height;
	}

	/**
	 * Sets only coordinates; Minecraft also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z){
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public AxisAlignedBB func_174813_aQ(){
		return new AxisAlignedBB(field_70165_t - field_70130_N / 2, field_70163_u, field_70161_v - field_70130_N / 2, field_70165_t + field_70130_N / 2, field_70163_u + field_70131_O, field_70161_v + field_70130_N / 2);
	}

	public BlockPos func_180425_c(){
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Moves with no block collision, unlike Minecraft.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z){
		func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
	}

	public void func_191958_b(float strafe, float up, float forward, float friction){
		float scale = friction / Math.max(1.0F, (float)Math.sqrt(strafe * strafe + up * up + forward * forward));
		double sin = Math.sin(Math.toRadians(field_70177_z)), cos = Math.cos(Math.toRadians(field_70177_z));
		field_70159_w += (strafe * cos - forward * sin) * scale;
		field_70181_x += up * scale;
		field_70179_y += (forward * cos + strafe * sin) * scale;
	}

	/**
	 * Does nothing here; Minecraft runs the base entity update.
	 */
	public void func_70071_h_(){
	}

	/**
	 * No checks: always mounts, unlike Minecraft.
	 */
	public boolean func_184220_m(Entity vehicle){
		ridingEntity = vehicle;
		return vehicle.passengers.add(this);
	}

	public List<Entity> func_184188_bt(){
		return passengers;
	}

	public Entity func_184187_bx(){
		return ridingEntity;
	}

	public float func_70032_d(Entity other){
		return (float)Math.sqrt(func_70068_e(other));
	}

	public double func_70068_e(Entity other){
		double x = field_70165_t - other.field_70165_t, y = field_70163_u - other.field_70163_u, z = field_70161_v - other.field_70161_v;
		return x * x + y * y + z * z;
	}

	public boolean func_70089_S(){
		return !field_70128_L;
	}

	public void func_70106_y(){
		field_70128_L = true;
	}

	public boolean func_82150_aj(){
		return invisible;
	}

	public void func_82142_c(boolean invisible){
		this.invisible = invisible;
	}

	public boolean func_70093_af(){
		return sneaking;
	}

	public void func_70095_a(boolean sneaking){
		this.sneaking = sneaking;
	}

	public Entity func_184179_bs(){
		return null;
	}

	public boolean func_82171_bF(){
		return false;
	}

	public double func_70042_X(){
		// Three quarters of height here; Minecraft uses 0.85.
		return field_70131_O * 0.75D;
	}

	public boolean func_145773_az(){
		return false;
	}

	public boolean func_70112_a(double distance){
		return distance < 4096.0D;
	}

	public boolean func_189652_ae(){
		return false;
	}

	public SoundCategory func_184176_by(){
		return SoundCategory.NEUTRAL;
	}
}
