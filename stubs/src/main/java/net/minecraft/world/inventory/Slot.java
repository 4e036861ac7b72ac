// Stand-in
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
  public final SimpleContainer container;
  private final int slot;
  public final int x, y;
  public int index;
  public Slot(SimpleContainer container, int slot, int x, int y) {
    this.container = container;
    this.slot = slot;
    this.x = x;
    this.y = y;
  }
  public ItemStack getItem() { return container.getItem(slot); }
  public boolean hasItem() { return !getItem().isEmpty(); }
  /**
   * Unlike Minecraft's Slot, set here does not also call setChanged.
   */
  public void set(ItemStack stack) { container.setItem(slot, stack); }
  public void setChanged() { container.setChanged(); }
}
