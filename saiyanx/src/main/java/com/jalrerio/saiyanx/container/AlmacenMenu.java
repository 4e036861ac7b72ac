/*
 * Builds a storage menu of 72 slots (8 rows of 9) above the player's 27 inventory slots and 9
 * hotbar slots. On the server the storage slots sit on a container built from the held item stack,
 * and on the client on a plain container. Shift-clicks move stacks between the storage block and
 * the player block. The menu stays open only while that same stack object is in either hand, and
 * closing it plays a sound from the server.
 */
package com.jalrerio.saiyanx.container;

import com.jalrerio.saiyanx.SaiyanX;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AlmacenMenu extends AbstractContainerMenu {
    public static final int ROWS = 8;
    static final int SLOTS = ROWS * 9;
    private final ItemStack stack;

    public AlmacenMenu(int id, Inventory inventory, ItemStack stack) {
        super(SaiyanX.ALMACEN_MENU.get(), id);
        this.stack = stack;
        // The client's menu gets ItemStack.EMPTY: its slots live in a plain container, so nothing is
        // ever written into ItemStack.EMPTY.
        SimpleContainer container = stack.isEmpty() ? new SimpleContainer(SLOTS) : new AlmacenItemContainer(stack);
        // The storage, then the inventory 13 pixels lower and the hotbar 4 lower still.
        for (int i = 0; i < SLOTS + 36; i++) {
            // Column i % 9 sets x and i / 9 sets the row. For example, i = 72 is the first
            // inventory slot, at row 8, x 8 and y 31 + 144 = 175, reading inventory index 72 - 72
            // + 9 = 9; i = 99 is the first hotbar slot, at row 11, y 35 + 198 = 233, reading index
            // 0.
            int row = i / 9, x = 8 + i % 9 * 18;
            if (i < SLOTS) addSlot(new Slot(container, i, x, 18 + row * 18));
            else if (i < SLOTS + 27) addSlot(new Slot(inventory, i - SLOTS + 9, x, 31 + row * 18));
            else addSlot(new Slot(inventory, i - SLOTS - 27, x, 35 + row * 18));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack moving = slot.getItem();
        ItemStack original = moving.copy();
        // Storage slots (index below SLOTS) go to the player slots, filled from the end, so the
        // hotbar first. Player slots go into storage from slot 0 upward.
        boolean moved = index < SLOTS ? moveItemStackTo(moving, SLOTS, slots.size(), true) : moveItemStackTo(moving, 0, SLOTS, false);
        // An empty result tells the caller that nothing moved.
        if (!moved) return ItemStack.EMPTY;
        if (moving.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The test is identity, not equal contents, so a copy of the item in hand does not keep
        // the menu open.
        return player.getMainHandItem() == stack || player.getOffhandItem() == stack;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // The sound plays only on the server with a null player, so every nearby client hears it
        // once, the player who closed it included.
        if (!player.level().isClientSide) {
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SaiyanX.ALMACEN_CLOSE_SOUND.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
    }
}
