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
     *
     * Per-player record of whether the last tick ended with one of the two select-sound items in
     * the main hand.
     */
    private static final WeakHashMap<UUID, Boolean> holdingSpecialItem = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();

        // Runs only on the server, where playSound with a null player is heard by everyone nearby,
        // the holder included.
        // Sounds come only from the server, so each switch plays once.
        if (level.isClientSide()) return;
        // Fake players neither trigger the sound nor get an entry here.
        if (player instanceof FakePlayer) return;

        ItemStack mainHand = player.getMainHandItem();
        UUID playerId = player.getUUID();
        boolean isHolding = !mainHand.isEmpty() &&
                (mainHand.getItem() == SaiyanX.TENTACULO_DE_HECTOR.get() || mainHand.getItem() == SaiyanX.ENERGIA_DE_MORA.get());

        // A player with no entry counts as not holding, so their first tick while holding also
        // plays the sound.
        boolean wasHolding = holdingSpecialItem.getOrDefault(playerId, false);

        // Plays only on the switch to holding, so keeping the item in hand does not replay the
        // sound each tick.
        // Play the select sound only when the item was just switched to
        if (isHolding && !wasHolding) {
            if (mainHand.getItem() == SaiyanX.TENTACULO_DE_HECTOR.get()) {
                // A null player sends the sound to every nearby client, the holder included.
                level.playSound(null, player.getX(), player.getY(), player.getZ(),
                        SaiyanX.TENTACULO_DE_HECTOR_SELECT_SOUND.get(), SoundSource.PLAYERS, 0.5f, 1.0f);
            } else if (mainHand.getItem() == SaiyanX.ENERGIA_DE_MORA.get()) {
                level.playSound(null, player.getX(), player.getY(), player.getZ(),
                        SaiyanX.ENERGIA_DE_MORA_SELECT_SOUND.get(), SoundSource.PLAYERS, 0.5f, 1.0f);
            }
        }

        // Written every tick, so switching away resets the state and the next switch back plays
        // again.
        holdingSpecialItem.put(playerId, isHolding);
    }
}
