// Stand-in
package net.minecraft.world.item.equipment;

/**
 * Only HELMET exists here; Minecraft also defines chestplate, leggings and boots.
 */
public enum ArmorType {
  HELMET(11);
  private final int unitDurability;
  ArmorType(int unitDurability) { this.unitDurability = unitDurability; }
  public int getDurability(int multiplier) { return unitDurability * multiplier; }
}
