/*
 * A thrown projectile fired by the Energia de Saiyan X item. It deals a fixed damage to any entity
 * it hits, credited to its owner, then removes itself on the server after any hit, block or
 * entity.
 */
package com.jalrerio.saiyanx.entities;

import com.jalrerio.saiyanx.SaiyanX;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class EntityEnergiaDeSaiyanX extends ThrowableItemProjectile {
    /**
     * 8.0 health points, four hearts before armour.
     */
    private static final float DAMAGE = 8.0F;

    public EntityEnergiaDeSaiyanX(EntityType<? extends EntityEnergiaDeSaiyanX> type, Level level) {
        super(type, level);
    }

    /**
     * Used when firing: the thrower becomes the owner, and the projectile carries a fresh Energia
     * de Saiyan X stack.
     */
    public EntityEnergiaDeSaiyanX(Level level, LivingEntity thrower) {
        super(SaiyanX.ENERGIA_DE_SAIYAN_X_ENTITY.get(), thrower, level, new ItemStack(SaiyanX.ENERGIA_DE_SAIYAN_X.get()));
    }

    @Override
    protected Item getDefaultItem() {
        return SaiyanX.ENERGIA_DE_SAIYAN_X.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // The thrown damage source names this projectile and its owner, so kills are credited to
        // the thrower.
        result.getEntity().hurt(damageSources().thrown(this, getOwner()), DAMAGE);
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Only the server removes the entity; clients see it vanish through entity sync.
        if (!level().isClientSide) {
            discard();
        }
    }
}
