// Stand-in
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count;
  private final Map<DataComponents.Type<?>, Object> components = new LinkedHashMap<>();
  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }
  public boolean isEmpty() { return item == null || count <= 0; }
  /**
   * Empty stacks give null in this stub, where Minecraft gives the air item.
   */
  public Item getItem() { return isEmpty() ? null : item; }
  public boolean is(Item item) { return getItem() == item; }
  public int getCount() { return count; }
  public int getMaxDamage() { return item.properties.maxDamage; }
  /**
   * Takes the full amount even past the count in this stub; Minecraft caps it at the stack's
   * count.
   */
  public ItemStack split(int amount) { count -= amount; return copyWithCount(amount); }
  @SuppressWarnings("unchecked")
  public <T> T getOrDefault(DataComponents.Type<? extends T> type, T fallback) { return components.containsKey(type) ? (T) components.get(type) : fallback; }
  @SuppressWarnings("unchecked")
  public <T> T set(DataComponents.Type<? super T> type, T value) { return (T) components.put(type, value); }
  public void enchant(Holder<Enchantment> enchantment, int level) {
    Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>(getOrDefault(DataComponents.ENCHANTMENTS, Map.of()));
    enchantments.put(enchantment, level);
    set(DataComponents.ENCHANTMENTS, enchantments);
  }
  public ItemStack copyWithCount(int count) {
    ItemStack copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy.isEmpty() ? EMPTY : copy;
  }
  public ItemStack copy() { return copyWithCount(count); }
  public String toString() { return isEmpty() ? "empty" : count + " " + item + (components.isEmpty() ? "" : " " + components); }
}
