// Stand-in
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

public abstract class Particle {
  protected final java.util.Random random = new java.util.Random();
  protected int age, lifetime;
  protected float alpha = 1.0F;
  /**
   * Position and speed are ignored here; the real particle stores them.
   */
  protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {}
  public void setSize(float width, float height) {} // nothing is drawn
  public void tick() { age++; }
  public boolean isAlive() { return age <= lifetime; }
  public abstract ParticleRenderType getRenderType();
}
