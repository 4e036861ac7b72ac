// Stand-in
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
  public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistanceSqr) {
    EntityHitResult nearest = null;
    for (Entity entity : shooter.level().getEntities(shooter, area, filter)) {
      // Entity boxes are clipped as they stand here, while Minecraft first inflates each box by
      // the entity's pick radius.
      Optional<Vec3> hit = entity.getBoundingBox().clip(from, to);
      if (hit.isPresent() && from.distanceToSqr(hit.get()) < maxDistanceSqr) {
        maxDistanceSqr = from.distanceToSqr(hit.get());
        nearest = new EntityHitResult(entity, hit.get());
      }
    }
    return nearest;
  }
  public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
    Vec3 from = projectile.position(), to = from.add(projectile.getDeltaMovement());
    HitResult block = projectile.level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
    EntityHitResult entity = getEntityHitResult(projectile, from, block.getLocation(), new AABB(from, to).inflate(1), filter, Double.MAX_VALUE);
    return entity != null ? entity : block;
  }
}
