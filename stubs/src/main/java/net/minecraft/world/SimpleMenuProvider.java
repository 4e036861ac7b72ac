// Stand-in (SimpleMenuProvider, MenuProvider and MenuConstructor)
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/**
 * Lacks the game's createMenu, which passes the call to the constructor.
 */
public record SimpleMenuProvider(MenuConstructor menuConstructor, Component getDisplayName) {
  public interface MenuConstructor { AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player); }
}
