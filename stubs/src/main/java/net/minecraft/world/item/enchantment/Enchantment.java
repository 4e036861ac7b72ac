// Stand-in
package net.minecraft.world.item.enchantment;

/**
 * Empty here, while Minecraft's Enchantment carries a definition and effects.
 */
public final class Enchantment {}
