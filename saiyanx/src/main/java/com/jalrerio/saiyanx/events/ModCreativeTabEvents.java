/*
 * Adds one pre-enchanted TENTACULO_DE_HECTOR stack, with Efficiency 100 and the unbreakable flag,
 * to the mod's own creative tab. This happens while tab contents are built on the mod event bus.
 */
package com.jalrerio.saiyanx.events;

import com.jalrerio.saiyanx.SaiyanX;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = "saiyanx", bus = EventBusSubscriber.Bus.MOD)
public class ModCreativeTabEvents {

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {

        // The event fires once per tab, so every tab other than SAIYANX_TAB returns here and is
        // left unchanged.
        if (!event.getTabKey().equals(SaiyanX.SAIYANX_TAB.getKey())) return;

        // Enchantments are registry entries, so the Efficiency holder is taken from the lookup
        // provider in the event parameters. The orElseThrow below fails tab building if Efficiency
        // cannot be found.
        HolderLookup.Provider lookupProvider = event.getParameters().holders();

        HolderLookup.RegistryLookup<Enchantment> enchantmentLookup = lookupProvider.lookupOrThrow(Registries.ENCHANTMENT);

        Holder.Reference<Enchantment> efficiencyHolder = enchantmentLookup.get(Enchantments.EFFICIENCY).orElseThrow();

        ItemStack stack = new ItemStack(SaiyanX.TENTACULO_DE_HECTOR.get());

        stack.enchant(efficiencyHolder, 100);

        stack.set(DataComponents.UNBREAKABLE, new Unbreakable(true));

        event.accept(stack);
    }
}
