/*
 * A global loot modifier that, when its conditions pass, adds one stack of a configured item to
 * the generated loot with a configured probability. The codec reads it from data as conditions
 * plus the "item" and "chance" fields.
 */
package com.jalrerio.saiyanx.lootmodifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class AddOrbedecronosLootModifier extends LootModifier {
    /**
     * The codec adds an item looked up by registry name and a float chance to the standard
     * conditions field.
     */
    public static final MapCodec<AddOrbedecronosLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst).and(inst.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(modifier -> modifier.item),
            Codec.FLOAT.fieldOf("chance").forGetter(modifier -> modifier.chance)
    )).apply(inst, AddOrbedecronosLootModifier::new));

    private final Item item;
    private final float chance;

    public AddOrbedecronosLootModifier(LootItemCondition[] conditions, Item item, float chance) {
        super(conditions);
        this.item = item;
        this.chance = chance;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // nextFloat is in [0, 1), so chance 0.25 adds the item about one roll in four. A chance of
        // 0 or less never adds it, and 1 or more always does.
        if (context.getRandom().nextFloat() < chance) {
            // Always a single item, whatever the stack size limit.
            generatedLoot.add(new ItemStack(item));
        }
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        // This must return the codec registered under ModLootModifiers, so that saved modifiers
        // decode back into this class.
        return ModLootModifiers.ADD_ORBEDECRONOS.get();
    }
}
