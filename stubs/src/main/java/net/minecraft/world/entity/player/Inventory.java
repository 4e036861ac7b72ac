// Stand-in
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.SimpleContainer {
  public int selected;
  /**
   * Only 36 slots in this stub; Minecraft's Inventory also holds the armor and offhand slots.
   */
  public Inventory() { super(36); }
}
