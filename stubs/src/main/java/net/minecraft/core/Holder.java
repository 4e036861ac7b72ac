// Stand-in
package net.minecraft.core;

import net.minecraft.resources.*;

public interface Holder<T> {
  T value();
  /**
   * Returns a keyless Reference here; the game returns a separate Direct holder.
   */
  static <T> Holder<T> direct(T value) { return new Reference<>(null, value); }
  record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
    public String toString() { return String.valueOf(key != null ? key : value); }
  }
}
