// Stand-in
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

/**
 * Uses JsonObject and no DataResult, unlike DataFixerUpper's MapCodec, which works through
 * DynamicOps.
 */
public abstract class MapCodec<A> {
  public abstract void encode(A value, JsonObject json);
  public abstract A decode(JsonObject json);
  public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
    return new MapCodec<>() {
      public void encode(A value, JsonObject json) { encoder.accept(value, json); }
      public A decode(JsonObject json) { return decoder.apply(json); }
    };
  }
  public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
    return of((value, json) -> encode(from.apply(value), json), json -> to.apply(decode(json)));
  }
  public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
}
