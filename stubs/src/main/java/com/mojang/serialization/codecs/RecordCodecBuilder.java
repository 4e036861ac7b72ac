// Stand-in (RecordCodecBuilder and Products)
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
  public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }
  void encode(O object, JsonObject json) { codec.encode(getter.apply(object), json); }
  public static final class Instance<O> {
    public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new P1<>(t1); }
    public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) { return new P2<>(t1, t2); }
  }
  public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
    public <T2, T3> P3<O, T1, T2, T3> and(P2<O, T2, T3> next) { return new P3<>(t1, next.t1, next.t2); }
  }
  public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {}
  /**
   * Only this three-field group has apply, built from a one-field group joined to a two-field one;
   * the real builder applies groups of up to sixteen fields.
   */
  public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
    public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> constructor) {
      return new RecordCodecBuilder<>(o -> o, MapCodec.of((object, json) -> {
        t1.encode(object, json);
        t2.encode(object, json);
        t3.encode(object, json);
      }, json -> constructor.apply(t1.codec.decode(json), t2.codec.decode(json), t3.codec.decode(json))));
    }
  }
  public interface Function3<T1, T2, T3, R> { R apply(T1 t1, T2 t2, T3 t3); }
}
