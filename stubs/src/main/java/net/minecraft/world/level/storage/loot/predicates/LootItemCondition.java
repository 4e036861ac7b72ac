// Stand-in
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.neoforge.common.loot.*;

public interface LootItemCondition extends Predicate<LootContext> {
  /**
   * Only the loot table id condition decodes in this stub, unlike Minecraft's registry-backed
   * codec.
   */
  Codec<LootItemCondition> DIRECT_CODEC = Codec.dispatch("condition", LootItemCondition::type, Map.of(LootTableIdCondition.TYPE, LootTableIdCondition.CODEC)::get);
  String type();
  interface Builder { LootItemCondition build(); }
}
