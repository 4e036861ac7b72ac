// Stand-in
package net.minecraft.world.item.component;

import java.util.*;
import java.util.stream.*;
import net.minecraft.world.item.*;

public record ItemContainerContents(List<ItemStack> items) {
  public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
  public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
  public void copyInto(List<ItemStack> list) {
    for (int i = 0; i < list.size(); i++) list.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
  }
  public String toString() { return IntStream.range(0, items.size()).filter(i -> !items.get(i).isEmpty()).mapToObj(i -> i + "=" + items.get(i)).toList().toString(); }
}
