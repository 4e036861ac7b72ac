// Stand-in: health, held use, gravity and landing on the ground at y = 0
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
  private float health = 20.0F, fallDistance;
  private ItemStack useItem = ItemStack.EMPTY;
  private int useItemRemaining;
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
  public float getHealth() { return health; }
  public boolean hurt(Level.DamageSource source, float amount) {
    if (level.isClientSide || health <= 0) return false;
    health = Math.max(0, health - amount);
    level.print("damage " + this + " " + amount + " (" + source + "), health " + health);
    if (health <= 0) discard();
    return true;
  }
  /**
   * Always empty in this stub, unlike Minecraft, which returns the stack held in that hand's
   * equipment slot.
   */
  public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }
  public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
  public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
  public void startUsingItem(InteractionHand hand) {
    useItem = getItemInHand(hand);
    useItemRemaining = useItem.isEmpty() ? 0 : useItem.getItem().getUseDuration(useItem, this);
  }
  /**
   * Only drops the held use in this stub; Minecraft's LivingEntity also calls the item's
   * releaseUsing with the time left.
   */
  public void releaseUsingItem() { useItem = ItemStack.EMPTY; }
  public void tick() {
    super.tick();
    if (!useItem.isEmpty()) useItem.getItem().onUseTick(level, this, useItem, useItemRemaining);
    if (!useItem.isEmpty() && --useItemRemaining == 0) releaseUsingItem();
    Vec3 motion = getDeltaMovement();
    setPos(getX() + motion.x, Math.max(0, getY() + motion.y), getZ() + motion.z);
    onGround = getY() <= 0;
    fallDistance -= onGround ? 0 : Math.min(0, (float) motion.y);
    if (onGround && fallDistance > 0) NeoForge.EVENT_BUS.post(new LivingFallEvent(this, fallDistance, 1.0F));
    if (onGround) fallDistance = 0;
    double friction = onGround ? 0.546 : 0.91;
    setDeltaMovement(new Vec3(motion.x * friction, onGround ? 0 : (motion.y - 0.08) * 0.98, motion.z * friction));
  }
}
