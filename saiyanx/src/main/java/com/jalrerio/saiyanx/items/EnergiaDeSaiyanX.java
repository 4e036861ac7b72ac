/*
 * Each use on the server spawns one EntityEnergiaDeSaiyanX aimed along the player's look and plays
 * the blast sound. Nothing here shrinks the stack or sets a cooldown.
 */
package com.jalrerio.saiyanx.items;

import com.jalrerio.saiyanx.SaiyanX;
import com.jalrerio.saiyanx.entities.EntityEnergiaDeSaiyanX;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EnergiaDeSaiyanX extends Item {
    public EnergiaDeSaiyanX(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            EntityEnergiaDeSaiyanX energia = new EntityEnergiaDeSaiyanX(level, player);
            // The arguments are pitch, yaw, a roll offset of 0, speed 1.5 and spread 1.0.
            energia.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            // The projectile exists in the world only once this adds it.
            level.addFreshEntity(energia);
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SaiyanX.ENERGIA_BLAST_SOUND.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
        return InteractionResult.SUCCESS;
    }
}
