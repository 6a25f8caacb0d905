/*
 * Draws the UFO with its living-model renderer and, only while the entity reports it is attacking,
 * adds a stack of green beacon-beam segments below it, after raising the lightmap and binding the
 * beam texture.
 */
package com.valmerex.ufo;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityBeaconRenderer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.ResourceLocation;

public class UFORenderer extends RenderLiving<UFOEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ufo", "textures/entity/ufo.png");
    /**
     * Built once per renderer, so the same green colour array is reused on every frame.
     */
    private final TileEntityBeacon.BeamSegment beamSegment = new TileEntityBeacon.BeamSegment(EnumDyeColor.GREEN.func_193349_f());

    protected UFORenderer(RenderManager renderManager) {
        // The third argument is the shadow size.
        super(renderManager, new UFOModel(), 3.0f);
    }

    @Override
    protected ResourceLocation func_110775_a(UFOEntity entity) {
        return TEXTURE;
    }

    @Override
    public void func_76986_a(UFOEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The model is drawn first, so the beam is layered after it.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        // Push the lightmap towards full brightness so the beam glows
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, Math.min(240.0F + OpenGlHelper.lastBrightnessX, 240.0F), Math.min(240.0F + OpenGlHelper.lastBrightnessY, 240.0F));

        if (entity.isAttacking()) {
            this.func_110776_a(TileEntityBeaconRenderer.field_147523_b);
            // Stack widening green beacon beam segments below the UFO
            for (int i = 0; i <= 10; i++) {
                // The last two arguments grow by 0.05 per step: 0.8 and 1.0 at i = 0, 1.3 and 1.5
                // at i = 10.
                TileEntityBeaconRenderer.func_188205_a(x - 0.5D, y - i, z - 0.5D, partialTicks, 1D, entity.field_70170_p.func_82737_E(), 0, 1, this.beamSegment.func_177263_b(), 0.8f + (i * 0.05f), 1.0f + (i * 0.05f));
                TileEntityBeaconRenderer.func_188205_a(x - 0.5D, y - i + 0.5D, z - 0.5D, partialTicks, 1D, entity.field_70170_p.func_82737_E(), 0, 1, this.beamSegment.func_177263_b(), 0.8f + (i * 0.05f), 1.0f + (i * 0.05f));
            }
        }
    }

}
