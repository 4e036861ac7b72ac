// Stand-in
package net.neoforged.neoforge.event;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event implements CreativeModeTab.Output {
  private final CreativeModeTab tab;
  private final ResourceKey<CreativeModeTab> tabKey;
  private final CreativeModeTab.ItemDisplayParameters parameters;
  public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters) {
    this.tab = tab;
    this.tabKey = tabKey;
    this.parameters = parameters;
  }
  public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
  public CreativeModeTab.ItemDisplayParameters getParameters() { return parameters; }
  public void accept(ItemStack stack) { tab.getDisplayItems().add(stack); }
}
