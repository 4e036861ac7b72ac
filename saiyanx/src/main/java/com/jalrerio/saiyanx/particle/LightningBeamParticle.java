/*
 * A client-side particle that shows the sprite-set frame matching its age on every tick and is
 * drawn on the opaque sheet.
 */
package com.jalrerio.saiyanx.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

public class LightningBeamParticle extends TextureSheetParticle {

    /**
     * The sprite set is kept so tick can re-pick the frame as age advances.
     */
    private final SpriteSet spriteSet;

    public LightningBeamParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet spriteSet) {
        super(level, x, y, z, dx, dy, dz);
        this.spriteSet = spriteSet;

        this.setSize(0.5f, 0.5f);
        // nextInt(4) yields 0 to 3, so the particle lives 10 to 13 ticks.
        this.lifetime = 10 + random.nextInt(4);

        this.setSpriteFromAge(spriteSet);
        this.alpha = 1.0f;

        System.out.println("Spriteset size: " + spriteSet);

    }

    @Override
    public void tick() {
        super.tick();
        // Animate texture sprite frames over lifetime
        this.setSpriteFromAge(spriteSet);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

}
