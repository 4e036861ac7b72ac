// Stand-in (RegisterMenuScreensEvent and MenuScreens)
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event {
  public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();
  public <M extends AbstractContainerMenu, U extends AbstractContainerScreen<?>> void register(MenuType<? extends M> menuType, ScreenConstructor<M, U> constructor) {
    // A second registration for the same menu type silently replaces the first here, while vanilla
    // MenuScreens throws on a duplicate.
    SCREENS.put(menuType, constructor);
  }
  @SuppressWarnings("unchecked")
  public static <T extends AbstractContainerMenu> AbstractContainerScreen<?> create(MenuType<T> type, Player player, int containerId, Component title) {
    T menu = type.create(containerId, player.getInventory());
    player.containerMenu = menu;
    return ((ScreenConstructor<T, ?>) SCREENS.get(type)).create(menu, player.getInventory(), title);
  }
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<?>> {
    U create(T menu, Inventory inventory, Component title);
  }
}
