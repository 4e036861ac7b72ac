// Stand-in
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingFallEvent extends net.neoforged.bus.api.Event {
  private final LivingEntity entity;
  /**
   * Distance and damage multiplier are discarded here.
   */
  public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) { this.entity = entity; }
  public LivingEntity getEntity() { return entity; }
}
