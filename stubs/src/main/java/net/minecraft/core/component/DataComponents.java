// Stand-in (DataComponents and DataComponentType)
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;

public class DataComponents {
  public static final Type<ItemContainerContents> CONTAINER = new Type<>("minecraft:container");
  public static final Type<Unbreakable> UNBREAKABLE = new Type<>("minecraft:unbreakable");
  /**
   * The game types this component as ItemEnchantments, not a plain map.
   */
  public static final Type<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = new Type<>("minecraft:enchantments");
  public record Type<T>(String name) {
    public String toString() { return name; }
  }
}
