// Stand-in
package net.minecraft.server.level;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
  public ServerLevel() { super(false); }
  /**
   * Returns the requested count; the real method returns how many players were sent the particles.
   */
  public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    countParticles(type, count);
    return count;
  }
  /** A plain explosion: no blocks to break; the living within twice the radius are hurt. */
  public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
    print("explosion at " + new Vec3(x, y, z) + " radius " + radius);
    for (Entity entity : getEntities(null, new AABB(x, y, z, x, y, z).inflate(2 * radius), e -> e instanceof LivingEntity)) {
      double impact = 1 - Math.sqrt(entity.distanceToSqr(x, y, z)) / (2 * radius);
      if (impact > 0) entity.hurt(damageSources().explosion(source, source), (float) ((impact * impact + impact) * 7 * radius + 1));
    }
  }
}
