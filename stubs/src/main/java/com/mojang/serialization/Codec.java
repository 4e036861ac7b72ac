// Stand-in
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

/**
 * Encoding and decoding go straight to and from Gson trees and throw on bad input, where the real
 * codec works through DynamicOps and returns error results.
 */
public interface Codec<A> {
  Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
  Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
  JsonElement encode(A value);
  A decode(JsonElement json);
  static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
    return new Codec<>() {
      public JsonElement encode(A value) { return encoder.apply(value); }
      public A decode(JsonElement json) { return decoder.apply(json); }
    };
  }
  @SuppressWarnings("unchecked")
  static <A> Codec<A> dispatch(String typeKey, Function<A, String> type, Function<String, MapCodec<? extends A>> codecs) {
    Function<String, MapCodec<A>> codec = t -> (MapCodec<A>) Objects.requireNonNull(codecs.apply(t), "unknown " + typeKey + " " + t);
    return of(value -> {
      JsonObject json = new JsonObject();
      json.addProperty(typeKey, type.apply(value));
      codec.apply(type.apply(value)).encode(value, json);
      return json;
    }, json -> codec.apply(json.getAsJsonObject().get(typeKey).getAsString()).decode(json.getAsJsonObject()));
  }
  default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
    return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
  }
  default Codec<List<A>> listOf() {
    return of(list -> {
      JsonArray array = new JsonArray();
      list.forEach(value -> array.add(encode(value)));
      return array;
    }, json -> json.getAsJsonArray().asList().stream().map(this::decode).toList());
  }
  default MapCodec<A> fieldOf(String name) {
    return MapCodec.of((value, json) -> json.add(name, encode(value)), json -> decode(Objects.requireNonNull(json.get(name), "missing " + name)));
  }
}
