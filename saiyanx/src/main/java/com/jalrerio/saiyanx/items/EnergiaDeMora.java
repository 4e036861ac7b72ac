/*
 * A beam weapon item that is used while the button is held. Each use tick casts a 20-block ray and
 * stops it at the nearer of the first living entity or block. On the server, every fifth tick, it
 * damages and ignites that entity. On the client, every twentieth tick, it plays a sound, and on
 * every tick it draws a jagged particle line to the stop point.
 */
package com.jalrerio.saiyanx.items;

import com.jalrerio.saiyanx.SaiyanX;

import javax.annotation.Nonnull;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EnergiaDeMora extends Item {
    public EnergiaDeMora(Properties properties) {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // 72000 ticks keeps the use going until the button is released, and onUseTick receives the
        // remaining count as it counts down from this value.
        return 72000;
    }

    @Override
    @Nonnull
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.BOW;
    }

    @Override
    @Nonnull
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public void onUseTick(Level level, LivingEntity living, ItemStack stack, int count) {
        if (!(living instanceof Player player)) return;

        if (level.isClientSide && count % 20 == 0) {
            player.playSound(SaiyanX.ENERGIA_DE_MORA_USE_SOUND.get(), 0.5f, 1.0f);
        }

        Vec3 from = player.getEyePosition();
        Vec3 look = player.getLookAngle();

        // Shifts the origin 0.2 blocks along the view and half a block down, so the beam starts
        // below eye level.
        from = from.add(look.scale(0.2)).add(0, -0.5, 0);

        Vec3 to = from.add(look.scale(20.0));

        HitResult blockHit = level.clip(new ClipContext(from, to, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        // The box covers the ray plus one block on each side, and 400.0 is a squared range, which
        // matches the 20-block ray.
        AABB aabb = new AABB(from, to).inflate(1.0);
        EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(player, from, to, aabb, e -> e instanceof LivingEntity && e != player, 400.0);

        // The beam stops at whichever is closer: the hit entity or the hit block
        Vec3 hitPos = to;
        // Compares squared distances: an entity at 5 blocks (25) beats a block at 8 blocks (64).
        // clip returns a miss located at the ray end when nothing is struck, so hitPos then stays
        // at to.
        if (entityHit != null && (blockHit == null || from.distanceToSqr(entityHit.getLocation()) < from.distanceToSqr(blockHit.getLocation()))) {
            hitPos = entityHit.getLocation();
            // The count % 5 check means 6 damage and 250 fire ticks land about four times a
            // second.
            if (!level.isClientSide && count % 5 == 0) {
                LivingEntity target = (LivingEntity) entityHit.getEntity();
                target.setRemainingFireTicks(250);
                target.hurt(level.damageSources().playerAttack(player), 6.0f);
            }
        } else if (blockHit != null) {
            hitPos = blockHit.getLocation();
        }

        if (level.isClientSide) {
            spawnLightningBeamParticles(level, from, hitPos);
        }
    }

    /**
     * The start point is 20% of the way along the segment, so a 10-block beam starts 2 blocks out
     * and steps 8/15 ≈ 0.53 blocks. Each point is jittered up to ±0.15 per axis, and each particle
     * sits midway between consecutive points.
     */
    public static void spawnLightningBeamParticles(Level level, Vec3 from, Vec3 to) {
        int steps = 15;
        double startOffset = 0.2;
        double startX = from.x + (to.x - from.x) * startOffset;
        double startY = from.y + (to.y - from.y) * startOffset;
        double startZ = from.z + (to.z - from.z) * startOffset;

        double dx = (to.x - startX) / steps;
        double dy = (to.y - startY) / steps;
        double dz = (to.z - startZ) / steps;

        double prevX = startX;
        double prevY = startY;
        double prevZ = startZ;

        for (int i = 1; i <= steps; i++) {
            double nextX = startX + dx * i + (level.random.nextDouble() - 0.5) * 0.3;
            double nextY = startY + dy * i + (level.random.nextDouble() - 0.5) * 0.3;
            double nextZ = startZ + dz * i + (level.random.nextDouble() - 0.5) * 0.3;

            double t = 0.5;
            double px = prevX + (nextX - prevX) * t;
            double py = prevY + (nextY - prevY) * t;
            double pz = prevZ + (nextZ - prevZ) * t;

            level.addParticle(SaiyanX.LIGHTNING_BEAM_PARTICLE.get(), px, py, pz, 0, 0, 0);

            prevX = nextX;
            prevY = nextY;
            prevZ = nextZ;
        }
    }
}
