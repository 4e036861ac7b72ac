// Stand-in (Player and ItemCooldowns)
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
  private final Inventory inventory = new Inventory();
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  public final Map<ArmorType, ItemStack> armor = new EnumMap<>(ArmorType.class);
  public AbstractContainerMenu containerMenu;
  public Component containerTitle;
  public Player(Level level) { super(EntityType.PLAYER, level); }
  public Inventory getInventory() { return inventory; }
  public ItemCooldowns getCooldowns() { return cooldowns; }
  /**
   * The off hand always gives an empty stack in this stub, while Minecraft's Player returns its
   * offhand slot.
   */
  public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getItem(inventory.selected) : ItemStack.EMPTY; }
  public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(this, getX(), getY(), getZ(), sound, SoundSource.PLAYERS, volume, pitch); }
  public void tick() {
    super.tick();
    cooldowns.tick();
    if (containerMenu != null && !level.isClientSide && !containerMenu.stillValid(this)) closeContainer();
  }
  public void openMenu(SimpleMenuProvider provider) {
    if (level.isClientSide) return;
    containerMenu = provider.menuConstructor().createMenu(containerMenu == null ? 1 : containerMenu.containerId + 1, inventory, this);
    containerTitle = provider.getDisplayName();
    level.print("menu " + BuiltInRegistries.MENU.getKey(containerMenu.getType()) + " '" + containerTitle.getString() + "' opened, " + containerMenu.slots.size() + " slots");
  }
  public void closeContainer() {
    containerMenu.removed(this);
    containerMenu = null;
    level.print("menu closed");
  }
  /** A plain hit: the player's own 1 damage, then the held item's hurtEnemy. */
  public void attack(Entity target) {
    ItemStack stack = getMainHandItem();
    if (target instanceof LivingEntity living && target.hurt(damageSources().playerAttack(this), 1.0F) && !stack.isEmpty()) stack.getItem().hurtEnemy(stack, living, this);
  }
  public static class ItemCooldowns extends LinkedHashMap<ResourceLocation, Integer> {
    public boolean isOnCooldown(ItemStack stack) { return containsKey(BuiltInRegistries.ITEM.getKey(stack.getItem())); }
    public void addCooldown(ItemStack stack, int ticks) { put(BuiltInRegistries.ITEM.getKey(stack.getItem()), ticks); }
    void tick() { replaceAll((item, ticks) -> ticks - 1); values().removeIf(ticks -> ticks <= 0); }
  }
}
