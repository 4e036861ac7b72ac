/*
 * Data generator that writes one global loot modifier, add_orbedecronos_to_ancient_city. It
 * targets the minecraft:chests/ancient_city loot table and carries ORBE_DE_CRONOS with the value
 * 0.20f.
 */
package com.jalrerio.saiyanx.lootmodifier;

import com.jalrerio.saiyanx.SaiyanX;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class MyGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public MyGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "saiyanx");
    }

    @Override
    protected void start() {
        System.out.println("Started datagen");
        // Calling get() resolves the deferred item, so the item must already be registered when
        // the generator runs, or this line throws.
        System.out.println("ORBEDECRONOS: " + SaiyanX.ORBE_DE_CRONOS.get());
        // The empty ICondition array attaches no load conditions to the generated file. Only the
        // loot table id condition limits where the modifier applies.
        add("add_orbedecronos_to_ancient_city", new AddOrbedecronosLootModifier(
                        new LootItemCondition[] {
                                LootTableIdCondition.builder(ResourceLocation.parse("minecraft:chests/ancient_city")).build()
                        }, SaiyanX.ORBE_DE_CRONOS.get(), 0.20f) ,
                new ICondition[0]);
    }
}
