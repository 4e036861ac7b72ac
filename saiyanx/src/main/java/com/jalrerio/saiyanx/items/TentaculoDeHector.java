/*
 * A diamond-tier pickaxe that also plays a hit sound, heard by nearby players, whenever it strikes
 * a living entity.
 */
package com.jalrerio.saiyanx.items;

import com.jalrerio.saiyanx.SaiyanX;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ToolMaterial;

public class TentaculoDeHector extends PickaxeItem {
    public TentaculoDeHector(Properties properties) {
        // 1.0 and -2.8 are the attack damage and attack speed values passed with the diamond
        // material.
        super(ToolMaterial.DIAMOND, 1.0F, -2.8F, properties);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!attacker.level().isClientSide) {
            attacker.level().playSound(null, attacker.getX(), attacker.getY(), attacker.getZ(), SaiyanX.TENTACULO_DE_HECTOR_HIT_SOUND.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
        // The normal tool behaviour on hit still runs after the sound.
        return super.hurtEnemy(stack, target, attacker);
    }
}
