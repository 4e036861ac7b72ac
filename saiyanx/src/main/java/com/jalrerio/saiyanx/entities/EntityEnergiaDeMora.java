/*
 * Reuses every hit rule of EntityEnergiaDeSaiyanX, eight damage and removal on any hit, and only
 * swaps the default item to the Energia de Mora item.
 */
package com.jalrerio.saiyanx.entities;

import com.jalrerio.saiyanx.SaiyanX;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityEnergiaDeMora extends EntityEnergiaDeSaiyanX {
    public EntityEnergiaDeMora(EntityType<? extends EntityEnergiaDeMora> type, Level level) {
        super(type, level);
    }

    @Override
    protected Item getDefaultItem() {
        return SaiyanX.ENERGIA_DE_MORA.get();
    }
}
