/*
 * Exposes an item stack's container data component as an inventory with AlmacenMenu.SLOTS slots.
 * The constructor copies the stored contents into the slots, and each change notification writes
 * every slot back onto the same stack.
 */
package com.jalrerio.saiyanx.container;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

public class AlmacenItemContainer extends SimpleContainer {
    private final ItemStack stack;

    public AlmacenItemContainer(ItemStack stack) {
        super(AlmacenMenu.SLOTS);
        this.stack = stack;
        // A stack with no container component falls back to empty contents, so all slots start
        // empty.
        ItemContainerContents contents = stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
        contents.copyInto(getItems());
    }

    public ItemStack getStack() {
        return stack;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        // Persist inventory to the ItemStack using data_components
        stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(getItems()));
    }
}
