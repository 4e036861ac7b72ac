// Stand-in
package net.minecraft.world.item;

public class PickaxeItem extends Item {
  public PickaxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
    // Attack damage and speed are ignored in this stub, unlike Minecraft.
    super(properties.durability(material.durability()));
  }
}
