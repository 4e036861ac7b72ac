/*
 * On the server, using the item calls FreezeManager and plays its sound at the user. Nothing is
 * consumed or cooled down here.
 */
package com.jalrerio.saiyanx.items;

import com.jalrerio.saiyanx.SaiyanX;
import com.jalrerio.saiyanx.utils.FreezeManager;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class OrbeDeCronos extends Item {
    public OrbeDeCronos(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // The call takes no arguments, so neither the user nor the level is passed to it.
            FreezeManager.freezeForFiveMinutes();
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SaiyanX.ORBE_DE_CRONOS_SOUND.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
        return InteractionResult.SUCCESS;
    }
}
