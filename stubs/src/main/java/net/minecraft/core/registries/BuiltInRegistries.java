// Stand-in
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.neoforge.registries.*;

public class BuiltInRegistries {
  public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT);
  public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
  public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE);
  public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU);
  public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.PARTICLE_TYPE);
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
  /**
   * Enchantments form a data-driven registry in the game; here it is built in and holds only
   * efficiency, registered when the class loads.
   */
  public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(Registries.ENCHANTMENT);
  public static final List<Registry<?>> REGISTRIES = List.of(SOUND_EVENT, ITEM, ENTITY_TYPE, MENU, PARTICLE_TYPE,
      CREATIVE_MODE_TAB, ENCHANTMENT, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
  public static final HolderLookup.Provider ACCESS = new HolderLookup.Provider() {
    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
      return (HolderLookup.RegistryLookup<T>) REGISTRIES.stream().filter(r -> r.key().equals(key)).findFirst().orElseThrow();
    }
  };
  static { ENCHANTMENT.register(Enchantments.EFFICIENCY.location(), new Enchantment()); }
}
