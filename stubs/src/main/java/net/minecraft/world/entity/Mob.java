// Stand-in (the zombie is one)
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
  private boolean noAi;
  public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
  /**
   * Only stored in this stub, unlike Minecraft, where it stops the mob's AI.
   */
  public void setNoAi(boolean noAi) { this.noAi = noAi; }
  public boolean isNoAi() { return noAi; }
}
