/*
 * JUnit tests that run the UFO entity, the mod's setup and its renderer in a small game world,
 * covering spawning, targeting, flight, attacks, rider steering, sounds, registration, rendering
 * and assets. The world field is new for each test, but ForgeRegistries,
 * RenderingRegistry.factories and the one GameSettings instance carry state from test to test.
 * Sounds and draw calls are checked through captured printed output.
 */
package com.valmerex.ufo;

import static org.junit.Assert.*;

import org.junit.Test;

import com.google.common.base.Charsets;
import com.google.common.io.Resources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class UFOModTest {
	private final World world = new World(false);
	
	private static String asset(String path) throws Exception {
		// getResource throws when the file is absent, so a bare call checks that it exists;
		// ISO-8859-1 maps every byte, so binary files load too.
		return Resources.toString(Resources.getResource("assets/ufo/" + path), Charsets.ISO_8859_1);
	}
	
	private void tick(){
		world.func_72939_s();
	}
	
	private Host.Mob mob(double x, double y, double z){
		return Host.spawn(new Host.Mob(world), x, y, z);
	}
	
	private void stone(int x, int y, int z){
		world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}
	
	@Test
	public void spawnsOnlyHighRarelyAloneAndUnderOpenSky(){
		UFOEntity ufo = Host.ufo(world, 0.5, 50, 0.5);
		// With nextInt fixed at 1 the check fails, and with it fixed at 0 it passes.
		ufo.field_70146_Z = Host.roll(1);
		assertFalse(ufo.func_70601_bi());
		ufo.field_70146_Z = Host.roll(0);
		assertTrue(ufo.func_70601_bi());
		ufo.func_70107_b(0.5, 49, 0.5);
		assertFalse(ufo.func_70601_bi());
		ufo.func_70107_b(0.5, 50, 0.5);
		// Stone at y 66 above the UFO fails the check, as does a second UFO 31 blocks away.
		stone(0, 66, 0);
		assertFalse(ufo.func_70601_bi());
		ufo.func_70107_b(100.5, 50, 0.5);
		Host.ufo(world, 131.5, 50, 0.5);
		assertFalse(ufo.func_70601_bi());
	}
	
	@Test
	public void targetsTheNearestFreeMobOrPlayerWhileInReach(){
		UFOEntity ufo = Host.ufo(world, 0.5, 64, 0.5);
		EntityPlayerMP player = Host.spawn(new EntityPlayerMP(world), 170.5, 62, 0.5);
		player.func_70095_a(true);
		// All candidates set up here are passed over: a mob under stone, one already another mob's
		// target, an invisible one, a second UFO, a mob registered as techguns:turret and a
		// sneaking player.
		mob(5.5, 62, 0.5);
		stone(5, 70, 0);
		Host.Mob taken = mob(-5.5, 62, 0.5);
		Host.Mob hunter = mob(-8.5, 62, 0.5);
		hunter.func_70624_b(taken);
		hunter.func_82142_c(true);
		Host.ufo(world, 0.5, 64, 10.5);
		EntityLiving turret = Host.spawn(new EntityLiving(world){}, 0.5, 62, -5.5);
		// Registers the anonymous class so EntityList gives the turret that name.
		ForgeRegistries.ENTITIES.register(EntityEntryBuilder.create().entity(turret.getClass()).id(new ResourceLocation("techguns:turret"), 1).build());
		tick();
		assertNull(ufo.func_70638_az());
		
		// Once it stops sneaking, the player at 170 blocks becomes the target; at 250 it is out of
		// reach, and in creative mode it is dropped.
		player.func_70095_a(false);
		tick();
		assertSame(player, ufo.func_70638_az());
		player.func_70107_b(250.5, 62, 0.5);
		tick();
		assertNull(ufo.func_70638_az());
		player.func_70107_b(170.5, 62, 0.5);
		tick();
		player.field_71134_c.creative = true;
		tick();
		assertNull(ufo.func_70638_az());
		
		// The mob 20 blocks east beats the one 30 away; the one at y 55, though closer, is not
		// taken.
		mob(0.5, 55, 0.5);
		mob(30.5, 62, 0.5);
		Host.Mob near = mob(20.5, 62, 0.5);
		tick();
		assertSame(near, ufo.func_70638_az());
	}
	
	@Test
	public void fliesFreeTurningAndStopsBeforeABlock(){
		UFOEntity ufo = Host.ufo(world, 0.5, 100, 0.5);
		ufo.field_70177_z = 178F;
		ufo.field_70122_E = true;
		tick();
		EntityMoveHelper helper = ufo.func_70605_aq();
		// One tick turns yaw from 178 to 184, not yet wrapped, and the UFO climbs at over 0.9.
		assertTrue(ufo.field_70177_z == 184F && ufo.field_70181_x > 0.9);
		// The wander target lies within 16 blocks of the start on x and y.
		assertTrue(helper.func_75640_a() && Math.abs(helper.func_179917_d() - 0.5) <= 16 && Math.abs(helper.func_179919_e() - 100) <= 16);
		tick();
		assertEquals(-180F, ufo.field_70177_z, 0);
		
		ufo = Host.ufo(world, 50.5, 100, 0.5);
		ufo.func_70605_aq().func_75642_a(60.5, 100, 0.5, 1D);
		// Stone at x 55 blocks the path from 50.5 to 60.5, so one tick drops the move and stops x
		// motion.
		stone(55, 101, 0);
		tick();
		assertTrue(!ufo.func_70605_aq().func_75640_a() && ufo.field_70159_w == 0);
	}
	
	@Test
	public void chasesAndLiftsItsTargetThenClearsTheFlag(){
		UFOEntity ufo = Host.ufo(world, 0.5, 70, 0.5);
		Host.Mob mob = mob(0.5, 66, 0.5);
		mob.field_70122_E = true;
		mob.field_70146_Z = Host.roll(0);
		assertTrue(Host.capture(this::tick).contains("sound ufo:entity.ufo.attack"));
		// Flight target y 74 is 8 above the mob at 66.
		assertTrue(ufo.isAttacking() && ufo.func_70605_aq().func_179919_e() == 74);
		// 10 ticks of levitation at amplifier 0, with no damage while the mob is on the ground.
		assertTrue(mob.levitation().func_76459_b() == 10 && mob.levitation().func_76458_c() == 0 && mob.func_110143_aJ() == 20F);
		
		mob.field_70122_E = false;
		mob.func_70107_b(0.5, 67, 0.5);
		tick();
		// Off the ground it takes 2 damage, 20 to 18, and the flight target stays at 74.
		assertTrue(mob.func_110143_aJ() == 18F && ufo.func_70605_aq().func_179919_e() == 74);
		
		mob.func_70106_y();
		Host.tick(world, 50);
		// With the target dead the flag lasts 50 ticks and clears on the 51st.
		assertTrue(ufo.isAttacking());
		tick();
		assertFalse(ufo.isAttacking());
	}
	
	@Test
	public void riderSteersOnlyFromTheClientWorld(){
		GameSettings keys = Minecraft.func_71410_x().field_71474_y;
		EntityPlayerMP player = Host.spawn(new EntityPlayerMP(world), 0.5, 72, 0.5);
		player.func_184220_m(Host.ufo(world, 0.5, 70, 0.5));
		// Key states persist into the client half because GameSettings is one shared instance.
		keys.field_74351_w.field_74513_e = keys.field_74314_A.field_74513_e = true;
		UFOMod.onPlayerUpdateClient(new TickEvent.PlayerTickEvent(player));
		assertFalse(((UFOEntity)player.func_184187_bx()).isPlayerStrafing());
		
		World client = new World(true);
		UFOEntity ufo = Host.ufo(client, 0.5, 70, 0.5);
		player = Host.spawn(new EntityPlayerMP(client), 0.5, 72, 0.5);
		player.func_184220_m(ufo);
		player.field_70177_z = 90F;
		UFOMod.onPlayerUpdateClient(new TickEvent.PlayerTickEvent(player));
		client.func_72939_s();
		// Facing 90 with forward and jump held, one tick moves z and y by 0.02/√2 ≈ 0.0141 each.
		assertEquals(0.5 + 0.02 / Math.sqrt(2), ufo.field_70161_v, 1e-6);
		assertEquals(70 + 0.02 / Math.sqrt(2), ufo.field_70163_u, 1e-6);
		keys.field_74314_A.field_74513_e = false;
		keys.field_151444_V.field_74513_e = true;
		UFOMod.onPlayerUpdateClient(new TickEvent.PlayerTickEvent(player));
		// Keys released before the tick still act, so input is taken when the handler runs; all
		// end released for later tests.
		keys.field_74351_w.field_74513_e = keys.field_151444_V.field_74513_e = false;
		client.func_72939_s();
		assertTrue(ufo.field_70159_w < 0 && ufo.field_70181_x < 0);
	}
	
	@Test
	public void riddenUFOLiftsTheMobUnderItForItsRider(){
		UFOEntity ufo = Host.ufo(world, 0.5, 70, 0.5);
		EntityPlayerMP rider = Host.spawn(new EntityPlayerMP(world), 0.5, 72, 0.5);
		rider.func_184220_m(ufo);
		Host.Mob mob = mob(1.5, 65, 1.5);
		mob.field_70146_Z = Host.roll(0);
		tick();
		// A ridden UFO lifts the mob below it, and the hit is credited to the rider.
		assertTrue(ufo.isAttacking() && mob.levitation() != null && mob.lastDamage.func_76346_g() == rider);
		assertEquals(0.01 / Math.sqrt(2), ufo.field_70159_w, 1e-6);
		
		ufo.updateInputs(false, false, true, false, false, false);
		ufo.field_70159_w = 0;
		tick();
		assertEquals(0, ufo.field_70159_w, 0);
		// Moved out to 9, 9, the mob stops being attacked.
		mob.func_70107_b(9, 65, 9);
		tick();
		assertFalse(ufo.isAttacking());
	}
	
	@Test
	public void playsItsSoundsInMasterAndDiesAt100Damage(){
		UFOEntity ufo = Host.ufo(world, 0.5, 100, 0.5);
		// An ambient sound comes within 80 ticks, in MASTER at volume 1.0.
		assertTrue(Host.capture(() -> Host.tick(world, 80)).contains("sound ufo:entity.ufo.ambient MASTER 1.0"));
		// 99 damage leaves it alive with a hurt sound; 1 more, 100 in all, plays the death sound
		// and kills it.
		assertTrue(Host.capture(() -> ufo.func_70097_a(DamageSource.field_76377_j, 99F)).contains("sound ufo:entity.ufo.hurt MASTER 1.0"));
		assertTrue(ufo.func_70089_S());
		assertTrue(Host.capture(() -> ufo.func_70097_a(DamageSource.field_76377_j, 1F)).contains("sound ufo:entity.ufo.death MASTER 1.0"));
		assertFalse(ufo.func_70089_S());
	}
	
	@Test
	public void preInitRegistersRendererOnClientOnlyAndTheSounds(){
		// Clears factories left by earlier tests so the server-side check starts empty.
		RenderingRegistry.factories.clear();
		new UFOMod().preInit(new FMLPreInitializationEvent(Side.SERVER));
		assertFalse(RenderingRegistry.factories.containsKey(UFOEntity.class));
		new UFOMod().preInit(new FMLPreInitializationEvent(Side.CLIENT));
		assertTrue(RenderingRegistry.factories.containsKey(UFOEntity.class));
		String sounds = "";
		for(SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection()){
			sounds += sound.getRegistryName() + " ";
		}
		assertEquals("ufo:entity.ufo.ambient ufo:entity.ufo.attack ufo:entity.ufo.death ufo:entity.ufo.hurt ", sounds);
	}
	
	@Test
	public void registerEntitiesRegistersTheUFOWithSpawnsInEveryBiome(){
		ForgeRegistries.BIOMES.register(new Biome());
		UFOMod.registerEntities(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		EntityEntry entry = UFOMod.UFO;
		assertTrue(ForgeRegistries.ENTITIES.contains(entry) && entry.newInstance(world) instanceof UFOEntity);
		// Network id 199, tracker range 64, updates every 2 ticks, velocity updates on.
		assertEquals("ufo:ufo 199 UFO 64 2 true", entry.registryName + " " + entry.networkId + " " + entry.name + " " + entry.trackerRange + " " + entry.updateFrequency + " " + entry.sendsVelocityUpdates);
		for(Biome biome : ForgeRegistries.BIOMES.getValuesCollection()){
			Biome.SpawnListEntry spawn = biome.func_76747_a(EnumCreatureType.AMBIENT).get(0);
			// First AMBIENT entry per biome: weight 8, groups of 1 to 1.
			assertEquals("UFOEntity 8 1 1", spawn.field_76300_b.getSimpleName() + " " + spawn.field_76292_a + " " + spawn.field_76301_c + " " + spawn.field_76299_d);
		}
	}
	
	@Test
	public void rendererDrawsTheModelLitAndTheBeamOnlyWhileAttacking(){
		new UFOMod().preInit(new FMLPreInitializationEvent(Side.CLIENT));
		RenderLiving<? super UFOEntity> renderer = ((IRenderFactory<UFOEntity>)RenderingRegistry.factories.get(UFOEntity.class)).createRenderFor(new RenderManager());
		UFOEntity ufo = Host.ufo(new World(true), 0.5, 70, 0.5);
		String quiet = Host.capture(() -> renderer.func_76986_a(ufo, 0, 0, 0, 0F, 0F));
		assertTrue(quiet.startsWith("bind texture ufo:textures/entity/ufo.png") && quiet.contains("size 48x4x48") && !quiet.contains("beam"));
		// Lightmap set to 240/240, full brightness, so the model is drawn lit.
		assertTrue(OpenGlHelper.lastBrightnessX == 240F && OpenGlHelper.lastBrightnessY == 240F);
		
		ufo.setAttacking(true);
		String[] beam = Host.capture(() -> renderer.func_76986_a(ufo, 0, 0, 0, 0F, 0F)).split("beam segment", -1);
		// A -1 limit keeps the trailing piece, so 23 pieces means 22 beam segments.
		assertEquals(23, beam.length);
		// The first segment sits at y 0 with radii 0.8/1.0 and the last at y -9.5 with 1.3/1.5,
		// widening downwards.
		assertTrue(beam[1].contains("at -0.50 0.00 -0.50 colour [0.3, 0.6, 0.2] radii 0.80/1.00") && beam[22].contains("at -0.50 -9.50 -0.50 colour [0.3, 0.6, 0.2] radii 1.30/1.50"));
	}
	
	@Test
	public void everyAssetTheCodeNamesIsThere() throws Exception {
		asset("textures/entity/ufo.png");
		assertTrue(asset("loot_tables/entities/ufo.json").contains("pools"));
		assertTrue(asset("lang/en_us.lang").contains("entity.UFO.name=UFO"));
		String sounds = asset("sounds.json");
		for(String name : new String[]{"ambient", "attack", "death", "hurt"}){
			// Each event entry must name a sound file ufo:<name>, and the matching .ogg must
			// exist.
			assertTrue(sounds.contains("\"entity.ufo." + name + "\": {\"sounds\": [\"ufo:" + name + "\"]}"));
			asset("sounds/" + name + ".ogg");
		}
	}
}
