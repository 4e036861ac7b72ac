// Stand-in
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public ResourceKey<? extends Registry<T>> key() { return key; }
  /**
   * A repeated id silently replaces the old value here, while the real registry rejects
   * duplicates.
   */
  public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); return value; }
  public T getValue(ResourceLocation id) { return byId.get(id); }
  public ResourceLocation getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
  public Optional<Holder.Reference<T>> get(ResourceKey<T> id) {
    return Optional.ofNullable(byId.get(id.location())).map(value -> new Holder.Reference<>(id, value));
  }
  public HolderLookup.RegistryLookup<T> filterFeatures(FeatureFlags features) { return this; }
  public Codec<T> byNameCodec() { return ResourceLocation.CODEC.xmap(id -> Objects.requireNonNull(getValue(id), "unknown id " + id), this::getKey); }
}
