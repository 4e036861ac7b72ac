/*
 * A melee item whose hits are only handled on the server when a player is the attacker. It applies
 * 15 damage through a player-attack source while its cooldown is clear, and 2 while the cooldown
 * is active. A full-strength hit also flags the target in its persistent data, pushes the target
 * away horizontally, draws a spiral tunnel of cloud particles along the player's gaze, plays a
 * punch sound and starts the 65-tick cooldown that makes later hits weak.
 */
package com.jalrerio.saiyanx.items;

import com.jalrerio.saiyanx.SaiyanX;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PunoDeAgustina extends Item {
    public PunoDeAgustina(Properties properties) {
        super(properties);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!attacker.level().isClientSide && attacker instanceof Player player) {
            float damage = 15.0F;

            // The cooldown checked here is the one set on this same stack at the end of a strong
            // hit, so hits within 65 ticks of it deal only 2.
            if (player.getCooldowns().isOnCooldown(stack)) {
                damage = 2.0F;
            }

             target.hurt(target.level().damageSources().playerAttack(player), damage);

             // Exact float comparison holds because damage only ever holds the literal 15.0F or
             // 2.0F.
             if (damage == 15.0F) {
                target.getPersistentData().putBoolean("AgustinaLandExplosion", true);

                // Knockback
                double dx = target.getX() - player.getX();
                double dz = target.getZ() - player.getZ();
                // Clamping to 0.01 keeps the division finite when both entities share the same X
                // and Z. For example, dx=3 and dz=4 give dist 5 and a push of (1.8, 0.5, 2.4).
                double dist = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01);
                double knockbackStrength = 3.0;
                target.push(dx / dist * knockbackStrength, 0.5, dz / dist * knockbackStrength);

                // Espiral de partículas en la dirección del golpe
                Level level = target.level();
                if (level instanceof ServerLevel serverLevel) {
                    double lookX = player.getLookAngle().x;
                    double lookY = player.getLookAngle().y;
                    double lookZ = player.getLookAngle().z;
                    double startX = player.getX() + lookX * 1.5;
                    double startY = player.getY() + player.getEyeHeight() * 0.7 + lookY * 1.5;
                    double startZ = player.getZ() + lookZ * 1.5;
                    double tunnelLength = 8.0;
                    int swirlParticles = 120;
                    double spiralRadius = 1.2;
                    int spiralTurns = 7;
                    // Particles are spaced evenly along an 8-block line that starts 1.5 blocks
                    // ahead of the player. For example, i=60 gives t=0.5, which is 4 blocks along
                    // at angle 7π, halfway through the 7 turns.
                    for (int i = 0; i < swirlParticles; i++) {
                        double t = i / (double) swirlParticles;
                        double px = startX + lookX * tunnelLength * t;
                        double py = startY + lookY * tunnelLength * t;
                        double pz = startZ + lookZ * tunnelLength * t;
                        double angle = spiralTurns * 2 * Math.PI * t;
                        // Perpendicular vectors robust to all directions
                        double perpX = -lookZ, perpY = 0, perpZ = lookX;
                        double perpLength = Math.sqrt(perpX * perpX + perpZ * perpZ);
                        if (perpLength < 0.01) {
                            perpX = 1; perpY = 0; perpZ = 0; perpLength = 1;
                        }
                        perpX /= perpLength; perpZ /= perpLength;
                        // Second perpendicular
                        double perp2X = lookY * perpZ - lookZ * perpY;
                        double perp2Y = lookZ * perpX - lookX * perpZ;
                        double perp2Z = lookX * perpY - lookY * perpX;
                        double spiralX = px + spiralRadius * Math.cos(angle) * perpX + spiralRadius * Math.sin(angle) * perp2X;
                        double spiralY = py + spiralRadius * Math.cos(angle) * perpY + spiralRadius * Math.sin(angle) * perp2Y;
                        double spiralZ = pz + spiralRadius * Math.cos(angle) * perpZ + spiralRadius * Math.sin(angle) * perp2Z;
                        serverLevel.sendParticles(ParticleTypes.CLOUD, spiralX, spiralY, spiralZ, 1, 0, 0, 0, 0.01);
                    }
                }
                level.playSound(null, player.getX(), player.getY(), player.getZ(), SaiyanX.PUNO_PUNCH_SOUND.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
                player.getCooldowns().addCooldown(stack, 65);
            }
        }
        return true;
    }

}
