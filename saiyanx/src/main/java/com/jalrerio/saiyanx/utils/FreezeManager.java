/*
 * Pauses mob AI for a timed span: a call sets the shared flag and tick count, server ticks count
 * the ticks down and clear the flag at zero, and mob ticks set or undo NoAI to match the flag.
 */
package com.jalrerio.saiyanx.utils;

import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "saiyanx", bus = EventBusSubscriber.Bus.GAME)
public class FreezeManager {

    /**
     * Public, so code outside this class can also read or change it; each mob tick reads it.
     */
    public static boolean frozen = false;
    private static int freezeTicks = 0;

    public static void freezeForFiveMinutes() {
        frozen = true;
        freezeTicks = 20 * 60 * 5; // 20 ticks/sec * 60 sec * 5 min
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        if (event.getEntity() instanceof Mob mob) {
            // Runs every tick for every mob, so AI returns on the first tick after thawing, and
            // NoAI set elsewhere stays.
            if (frozen && !mob.isNoAi()) {
                mob.setNoAi(true);
                // The tag marks mobs frozen here, so thawing never clears NoAI that this code did
                // not set.
                mob.getPersistentData().putBoolean("CronosFrozen", true);
            } else if (!frozen && mob.getPersistentData().getBoolean("CronosFrozen")) {
                mob.getPersistentData().remove("CronosFrozen");
                mob.setNoAi(false);
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Pre event) {
        if (!frozen) return;

        if (freezeTicks > 0) {
            freezeTicks--;
            // Starting from 6000, the flag clears on the 6000th server tick, about five minutes at
            // 20 ticks per second.
            if (freezeTicks <= 0) {
                frozen = false;
            }
        }
    }
}
