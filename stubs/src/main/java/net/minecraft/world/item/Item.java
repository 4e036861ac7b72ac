// Stand-in
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item {
  final Properties properties;
  public Item(Properties properties) { Objects.requireNonNull(properties.id, "Item id not set"); this.properties = properties; }
  public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
  public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {}
  public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
  public ItemUseAnimation getUseAnimation(ItemStack stack) { return ItemUseAnimation.NONE; }
  public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
  public String toString() { return properties.id.toString(); }
  public static class Properties {
    ResourceKey<Item> id;
    int maxDamage;
    /**
     * Ignores the size in this stub, unlike Minecraft, which stores it as the item's stack limit.
     */
    public Properties stacksTo(int maxStackSize) { return this; }
    public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return stacksTo(1); }
    public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
  }
}
