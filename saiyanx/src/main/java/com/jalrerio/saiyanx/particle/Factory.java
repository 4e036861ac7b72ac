/*
 * A client particle provider that builds a LightningBeamParticle with its position and velocity,
 * passing on the sprite set it got at registration.
 */
package com.jalrerio.saiyanx.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class Factory implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet spriteSet;

    public Factory(SpriteSet spriteSet) {
        this.spriteSet = spriteSet;
    }

    @Override
    public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        // Every spawn shares the one sprite set held by this factory.
        return new LightningBeamParticle(level, x, y, z, dx, dy, dz, spriteSet);
    }
}
