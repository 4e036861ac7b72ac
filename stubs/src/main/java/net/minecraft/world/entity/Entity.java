// Stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private static int lastId;
  private final int id = ++lastId;
  private final UUID uuid = UUID.randomUUID();
  private final EntityType<?> type;
  protected final Level level;
  private final CompoundTag persistentData = new CompoundTag();
  private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
  private float xRot, yRot;
  protected boolean onGround = true;
  private int remainingFireTicks;
  private boolean removed;
  protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
  public void tick() { if (remainingFireTicks > 0 && !level.isClientSide && remainingFireTicks-- % 20 == 0) hurt(damageSources().onFire(), 1.0F); }
  public boolean hurt(Level.DamageSource source, float amount) { return false; }
  public int getId() { return id; }
  public UUID getUUID() { return uuid; }
  public Level level() { return level; }
  public Vec3 position() { return position; }
  public double getX() { return position.x; }
  public double getY() { return position.y; }
  public double getZ() { return position.z; }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
  public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(x, y, z); }
  public float getXRot() { return xRot; }
  public float getYRot() { return yRot; }
  public void setXRot(float xRot) { this.xRot = xRot; }
  public void setYRot(float yRot) { this.yRot = yRot; }
  public Vec3 getLookAngle() {
    double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
    return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
  }
  public float getEyeHeight() { return type.height() * 0.85F; }
  public Vec3 getEyePosition() { return position.add(0, getEyeHeight(), 0); }
  public AABB getBoundingBox() { return new AABB(getX() - type.width() / 2, getY(), getZ() - type.width() / 2, getX() + type.width() / 2, getY() + type.height(), getZ() + type.width() / 2); }
  public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(new Vec3(x, y, z)); }
  public int getRemainingFireTicks() { return remainingFireTicks; }
  public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
  public boolean isRemoved() { return removed; }
  /**
   * The real discard writes no output; this one reports the removal through the level.
   */
  public void discard() { removed = true; level.print(this + " removed"); }
  public CompoundTag getPersistentData() { return persistentData; }
  public Level.DamageSources damageSources() { return level.damageSources(); }
  /**
   * Gives only type and id; the real text also shows name, level and position.
   */
  public String toString() { return type + "#" + id; }
}
