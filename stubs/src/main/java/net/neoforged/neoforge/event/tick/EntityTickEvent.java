// Stand-in
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.*;

public abstract class EntityTickEvent extends net.neoforged.bus.api.Event {
  private final Entity entity;
  EntityTickEvent(Entity entity) { this.entity = entity; }
  public Entity getEntity() { return entity; }
  /**
   * Unlike NeoForge's, this Pre cannot be canceled.
   */
  public static class Pre extends EntityTickEvent {
    public Pre(Entity entity) { super(entity); }
  }
}
