// Stand-in (ThrowableItemProjectile and Projectile)
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
  private Entity owner;
  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
  /**
   * The item stack is ignored in this stub, unlike Minecraft, which stores it as the stack the
   * projectile shows.
   */
  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack item) {
    this(type, level);
    setPos(owner.getX(), owner.getEyePosition().y - 0.1, owner.getZ());
    this.owner = owner;
  }
  protected abstract Item getDefaultItem();
  public Entity getOwner() { return owner; }
  /**
   * Unlike Minecraft, the shooter's own motion is not added to the resulting velocity in this
   * stub.
   */
  public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
    double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot), spread = 0.0172275 * inaccuracy;
    Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + zRot)), Math.cos(yaw) * Math.cos(pitch));
    setDeltaMovement(direction.add(level.random.nextGaussian() * spread, level.random.nextGaussian() * spread, level.random.nextGaussian() * spread).scale(velocity));
  }
  protected boolean canHitEntity(Entity target) { return target != owner && !(target instanceof ThrowableItemProjectile); }
  protected void onHit(HitResult result) { if (result instanceof EntityHitResult entity) onHitEntity(entity); }
  protected void onHitEntity(EntityHitResult result) {}
  public void tick() {
    super.tick();
    HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
    if (hit.getType() != HitResult.Type.MISS) onHit(hit);
    Vec3 motion = getDeltaMovement();
    setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
    setDeltaMovement(motion.scale(0.99).add(0, -0.03, 0));
  }
  public String toString() { return super.toString() + " showing " + getDefaultItem(); }
}
