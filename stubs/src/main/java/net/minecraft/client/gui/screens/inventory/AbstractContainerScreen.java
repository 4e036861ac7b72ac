// Stand-in
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
  protected final T menu;
  protected final Component title;
  protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
  protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; this.title = title; }
  /**
   * Draws the background once here; the real screen draws it on every frame.
   */
  public void init(int width, int height) {
    leftPos = (width - imageWidth) / 2;
    topPos = (height - imageHeight) / 2;
    System.out.println("[client] screen " + getClass().getSimpleName() + " '" + title.getString() + "' " + imageWidth + "x" + imageHeight);
    renderBg(new GuiGraphics(), 0, 0, 0);
  }
  protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
}
