// Stand-in (SimpleContainer and Container)
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.*;

public class SimpleContainer {
  private final List<ItemStack> items;
  public SimpleContainer(int size) { items = Arrays.asList(Collections.nCopies(size, ItemStack.EMPTY).toArray(new ItemStack[0])); }
  public List<ItemStack> getItems() { return items; }
  public ItemStack getItem(int slot) { return items.get(slot); }
  public void setItem(int slot, ItemStack stack) { items.set(slot, stack); setChanged(); }
  /**
   * Notifies no listeners, unlike the real container's setChanged.
   */
  public void setChanged() {}
}
