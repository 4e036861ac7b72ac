// Stand-in
package net.minecraft.world.phys;

import java.util.*;

public class AABB {
  public final Vec3 min, max;
  public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    min = new Vec3(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2));
    max = new Vec3(Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
  }
  public AABB(Vec3 from, Vec3 to) { this(from.x, from.y, from.z, to.x, to.y, to.z); }
  public AABB inflate(double d) { return new AABB(min.x - d, min.y - d, min.z - d, max.x + d, max.y + d, max.z + d); }
  public boolean intersects(AABB o) {
    return min.x < o.max.x && max.x > o.min.x && min.y < o.max.y && max.y > o.min.y && min.z < o.max.z && max.z > o.min.z;
  }
  public Optional<Vec3> clip(Vec3 from, Vec3 to) {
    double[] start = {from.x, from.y, from.z}, delta = {to.x - from.x, to.y - from.y, to.z - from.z};
    double[] low = {min.x, min.y, min.z}, high = {max.x, max.y, max.z};
    double enter = 0, exit = 1;
    for (int axis = 0; axis < 3; axis++) {
      double a = (low[axis] - start[axis]) / delta[axis], b = (high[axis] - start[axis]) / delta[axis];
      if (delta[axis] == 0 && (start[axis] < low[axis] || start[axis] > high[axis])) return Optional.empty();
      if (delta[axis] == 0) continue;
      enter = Math.max(enter, Math.min(a, b));
      exit = Math.min(exit, Math.max(a, b));
    }
    // A segment that starts inside the box yields its start point here, whereas Minecraft's clip
    // returns empty.
    return enter > exit ? Optional.empty() : Optional.of(from.add(to.subtract(from).scale(enter)));
  }
}
