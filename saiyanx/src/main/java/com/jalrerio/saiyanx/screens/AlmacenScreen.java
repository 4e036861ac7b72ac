/*
 * Draws the Almacén menu's background from one texture sheet, sized to fit the menu's storage rows
 * and the player inventory below them.
 */
package com.jalrerio.saiyanx.screens;

import com.jalrerio.saiyanx.SaiyanX;
import com.jalrerio.saiyanx.container.AlmacenMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AlmacenScreen extends AbstractContainerScreen<AlmacenMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(SaiyanX.MODID, "textures/gui/container/almacen_de_loquendo.png");

    public AlmacenScreen(AlmacenMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // 114 + 8 × 18 = 258 pixels, so it grows by 18 for each row if ROWS changes.
        this.imageHeight = 114 + AlmacenMenu.ROWS * 18;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Draws the top-left imageWidth by imageHeight region of a sheet read as 256 wide and 512
        // tall, since 258 does not fit in 256.
        guiGraphics.blit(RenderType::guiTextured, TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 512);
    }
}
