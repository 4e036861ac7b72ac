package com.jalrerio.saiyanx.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

@EventBusSubscriber(modid = "saiyanx", bus = EventBusSubscriber.Bus.GAME)
public class ModFallEvents {

    /**
     * A target of a full Puño de Agustina hit explodes where it lands; the flag is removed, so only
     * once.
     */
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.level();
        if (level.isClientSide()) return;
        if (!entity.getPersistentData().getBoolean("AgustinaLandExplosion")) return;

        entity.getPersistentData().remove("AgustinaLandExplosion");
        level.explode(null, entity.getX(), entity.getY(), entity.getZ(), 2.0F, Level.ExplosionInteraction.NONE);
    }
}
