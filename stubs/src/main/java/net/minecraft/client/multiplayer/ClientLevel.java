// Stand-in (ClientLevel and ParticleEngine)
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import standin.*;

public class ClientLevel extends Level {
  public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();
  public final List<Particle> particles = new ArrayList<>();
  public ClientLevel() { super(true); }
  public static <T> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
    ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
    List<ResourceLocation> textures = Host.json("assets/" + id.namespace() + "/particles/" + id.path() + ".json").getAsJsonArray("textures")
        .asList().stream().map(texture -> ResourceLocation.parse(texture.getAsString())).toList();
    PROVIDERS.put(type, registration.create(new SpriteSet() {
      public ResourceLocation get(int age, int lifetime) { return textures.get(age * (textures.size() - 1) / lifetime); }
      public String toString() { return textures.size() + " " + textures; }
    }));
  }
  @SuppressWarnings("unchecked")
  public void addParticle(SimpleParticleType type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) PROVIDERS.get(type);
    if (provider == null) return;
    particles.add(provider.createParticle(type, this, x, y, z, xSpeed, ySpeed, zSpeed));
    countParticles(type, 1);
  }
  public interface SpriteParticleRegistration<T> { ParticleProvider<T> create(SpriteSet sprites); }
}
