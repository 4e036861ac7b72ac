// Stand-in
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;

public interface HolderLookup<T> {
  Optional<Holder.Reference<T>> get(ResourceKey<T> key);
  interface RegistryLookup<T> extends HolderLookup<T> { RegistryLookup<T> filterFeatures(FeatureFlags features); }
  interface Provider { <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key); }
}
