/*
 * An unstackable item that opens the Almacén storage menu on the server for the stack in the used
 * hand, and plays an open sound.
 */
package com.jalrerio.saiyanx.items;

import com.jalrerio.saiyanx.SaiyanX;
import com.jalrerio.saiyanx.container.AlmacenMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AlmacenDeLoquendo extends Item {
    public AlmacenDeLoquendo(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // The menu works on the held stack itself, not a copy, so what is stored reaches the item.
            ItemStack stack = player.getItemInHand(hand);
            // The lambda captures that exact stack, and AlmacenMenu.stillValid later compares the
            // held item against this same object.
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new AlmacenMenu(id, inventory, stack),
                    Component.translatable("container.saiyanx.almacen_de_loquendo")));
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SaiyanX.ALMACEN_OPEN_SOUND.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
        // SUCCESS is returned on both sides, so the client answers at once and the work above runs
        // only on the server.
        return InteractionResult.SUCCESS;
    }
}
