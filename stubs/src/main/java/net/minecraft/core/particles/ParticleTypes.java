// Stand-in
package net.minecraft.core.particles;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class ParticleTypes {
  public static final SimpleParticleType CLOUD = BuiltInRegistries.PARTICLE_TYPE.register(ResourceLocation.withDefaultNamespace("cloud"), new SimpleParticleType(false));
}
