// Stand-in
package net.neoforged.neoforge.common.loot;

import static net.neoforged.neoforge.registries.NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public interface IGlobalLootModifier {
  Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = LootItemCondition.DIRECT_CODEC.listOf().xmap(list -> list.toArray(LootItemCondition[]::new), List::of);
  Codec<IGlobalLootModifier> DIRECT_CODEC = Codec.dispatch("type", modifier -> GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(modifier.codec()).toString(),
      type -> GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(ResourceLocation.parse(type)));
  ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
  MapCodec<? extends IGlobalLootModifier> codec();
}
