package com.jalrerio.saiyanx.events;

import com.jalrerio.saiyanx.SaiyanX;

import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "saiyanx", bus = EventBusSubscriber.Bus.GAME)
public class ItemInHandEventHandler {
    /**
     * Remembers, per player, whether the tentacle was in the main hand last tick; a missing entry
     * counts as not holding.
     */
    private static final WeakHashMap<UUID, Boolean> holdingTentaculo = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();
        // Runs only on the server, where playSound with a null player is heard by everyone nearby,
        // the holder included.
        if (level.isClientSide()) return;
        if (player instanceof FakePlayer) return;
        ItemStack mainHand = player.getMainHandItem();
        UUID playerId = player.getUUID();
        boolean isHolding = !mainHand.isEmpty() && mainHand.getItem() == SaiyanX.TENTACULO_DE_HECTOR.get();
        boolean wasHolding = holdingTentaculo.getOrDefault(playerId, false);
        // Plays only on the switch to holding, so keeping the item in hand does not replay the
        // sound each tick.
        if (isHolding && !wasHolding) {
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SaiyanX.TENTACULO_DE_HECTOR_SELECT_SOUND.get(), net.minecraft.sounds.SoundSource.PLAYERS, 0.5F, 1.0F);
        }
        holdingTentaculo.put(playerId, isHolding);
    }
}
