// Stand-in
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceKey<R> key;
  T value;
  DeferredHolder(ResourceKey<R> key) { this.key = key; }
  /**
   * Throws IllegalStateException when unbound, where NeoForge throws NullPointerException.
   */
  public T get() { if (value == null) throw new IllegalStateException("Registry entry not present: " + key); return value; }
  public R value() { return get(); }
  public ResourceKey<R> getKey() { return key; }
}
