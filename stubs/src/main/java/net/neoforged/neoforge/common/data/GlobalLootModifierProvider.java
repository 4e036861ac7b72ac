// Stand-in
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.loot.*;

public abstract class GlobalLootModifierProvider implements DataGenerator.DataProvider {
  private final PackOutput output;
  private final String modid;
  private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();
  public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
    this.output = output;
    this.modid = modid;
  }
  protected abstract void start();
  /**
   * The conditions are dropped, so none reach the JSON, whereas NeoForge's provider writes them
   * into each modifier's file.
   */
  public <T extends IGlobalLootModifier> void add(String modifierPath, T instance, ICondition... conditions) { toSerialize.put(modifierPath, instance); }
  public void run() throws IOException {
    start();
    Path data = output.getOutputFolder().resolve("data");
    JsonObject list = new JsonObject();
    list.addProperty("replace", false);
    list.add("entries", new JsonArray());
    for (Map.Entry<String, IGlobalLootModifier> entry : toSerialize.entrySet()) {
      write(data.resolve(modid + "/loot_modifiers/" + entry.getKey() + ".json"), IGlobalLootModifier.DIRECT_CODEC.encode(entry.getValue()));
      list.getAsJsonArray("entries").add(modid + ":" + entry.getKey());
    }
    write(data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json"), list);
  }
  private static void write(Path path, JsonElement json) throws IOException {
    Files.createDirectories(path.getParent());
    Files.writeString(path, json.toString() + "\n");
    System.out.println("wrote " + path);
  }
}
