// Stand-in (Level and DamageSources); the ground is at y = 0
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.phys.*;

public abstract class Level {
  public final boolean isClientSide;
  public final Random random = new Random();
  public final List<Entity> entities = new ArrayList<>();
  private final DamageSources damageSources = new DamageSources();
  private final Map<ParticleType<?>, Integer> particles = new LinkedHashMap<>();
  protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public boolean isClientSide() { return isClientSide; }
  public void print(String line) { System.out.println((isClientSide ? "[client] " : "[server] ") + line); }
  protected void countParticles(ParticleType<?> type, int count) { particles.merge(type, count, Integer::sum); }
  public void flushParticles() {
    particles.forEach((type, count) -> print("particles " + BuiltInRegistries.PARTICLE_TYPE.getKey(type) + " x" + count));
    particles.clear();
  }
  /** The server sends the sound to all but the player named; the client plays it when its own player is named. */
  public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    if (isClientSide == (player != null)) print("sound " + sound + " at " + new Vec3(x, y, z) + " volume " + volume + " pitch " + pitch);
  }
  public void addParticle(SimpleParticleType type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
  public boolean addFreshEntity(Entity entity) { print("spawned " + entity + " at " + entity.position()); return entities.add(entity); }
  public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) {
    return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(e)).toList();
  }
  public HitResult clip(ClipContext context) {
    Vec3 from = context.getFrom(), to = context.getTo();
    if (from.y < 0 || to.y >= 0) return new HitResult(to, HitResult.Type.MISS);
    return new HitResult(from.add(to.subtract(from).scale(from.y / (from.y - to.y))), HitResult.Type.BLOCK);
  }
  public DamageSources damageSources() { return damageSources; }
  public HolderLookup.Provider registryAccess() { return BuiltInRegistries.ACCESS; }
  public FeatureFlags enabledFeatures() { return FeatureFlags.VANILLA_SET; }
  /**
   * Does nothing in this stub; Minecraft's Level runs an explosion there that damages nearby
   * entities.
   */
  public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {}
  public enum ExplosionInteraction { NONE }
  public static class DamageSources {
    public DamageSource playerAttack(Player player) { return new DamageSource("player", player); }
    public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource("thrown", thrower); }
    public DamageSource explosion(Entity source, Entity attacker) { return new DamageSource("explosion", attacker); }
    public DamageSource onFire() { return new DamageSource("on_fire", null); }
  }
  public record DamageSource(String type, Entity getEntity) {
    public String toString() { return type + (getEntity != null ? " by " + getEntity : ""); }
  }
}
