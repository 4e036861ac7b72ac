// Stand-in (a tag is its id here)
package net.neoforged.neoforge.common;

import net.minecraft.resources.*;

public class Tags {
  public static class Items { public static final ResourceLocation INGOTS_IRON = ResourceLocation.fromNamespaceAndPath("c", "ingots/iron"); }
}
