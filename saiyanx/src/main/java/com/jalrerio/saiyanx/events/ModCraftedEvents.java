/*
 * When a player crafts the TENTACULO_DE_HECTOR item, the resulting stack gets Efficiency at level
 * 100 and is marked unbreakable. The handler listens on the game event bus.
 */
package com.jalrerio.saiyanx.events;

import com.jalrerio.saiyanx.SaiyanX;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "saiyanx", bus = EventBusSubscriber.Bus.GAME)
public class ModCraftedEvents {

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        ItemStack crafted = event.getCrafting();
        Player player = event.getEntity();

        // Other crafted items pass through untouched. The changes are made directly on the stack
        // the event supplies, and no new stack is created.
        if (crafted.is(SaiyanX.TENTACULO_DE_HECTOR.get())) {

            // Filtering by the level's enabled features limits the lookup to enchantments
            // available in this world. If Efficiency is absent, the orElseThrow on the next line
            // throws NoSuchElementException.
            HolderLookup.RegistryLookup<Enchantment> enchantmentLookup = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).filterFeatures(player.level().enabledFeatures());

            Holder.Reference<Enchantment> efficiencyHolder = enchantmentLookup.get(Enchantments.EFFICIENCY).orElseThrow();

            crafted.enchant(efficiencyHolder, 100);

            crafted.set(DataComponents.UNBREAKABLE, new Unbreakable(true));
        }
    }
}
