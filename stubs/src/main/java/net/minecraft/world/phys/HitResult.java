// Stand-in (HitResult and BlockHitResult, which is on the ground here)
package net.minecraft.world.phys;

public class HitResult {
  private final Vec3 location;
  private final Type type;
  public HitResult(Vec3 location, Type type) { this.location = location; this.type = type; }
  public Vec3 getLocation() { return location; }
  public Type getType() { return type; }
  public enum Type { MISS, BLOCK, ENTITY }
}
