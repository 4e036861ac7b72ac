/*
 * Registers the codec for AddOrbedecronosLootModifier under the id add_orbedecronos in the saiyanx
 * namespace of the global loot modifier serializer registry.
 */
package com.jalrerio.saiyanx.lootmodifier;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS
            = DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "saiyanx");

    public static final Supplier<MapCodec<AddOrbedecronosLootModifier>> ADD_ORBEDECRONOS =
            GLOBAL_LOOT_MODIFIER_SERIALIZERS.register("add_orbedecronos",
                    () -> AddOrbedecronosLootModifier.CODEC);

    /**
     * This must be called with the mod event bus during setup. Until then the deferred entries are
     * not registered and ADD_ORBEDECRONOS cannot be resolved.
     */
    public static void register(IEventBus eventBus) { GLOBAL_LOOT_MODIFIER_SERIALIZERS.register(eventBus); }
}
