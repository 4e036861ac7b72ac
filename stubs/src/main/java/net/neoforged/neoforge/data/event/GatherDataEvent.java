// Stand-in
package net.neoforged.neoforge.data.event;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;

public abstract class GatherDataEvent extends net.neoforged.bus.api.Event {
  private final DataGenerator generator;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
    this.generator = generator;
    this.lookupProvider = lookupProvider;
  }
  public DataGenerator getGenerator() { return generator; }
  public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
  public static class Client extends GatherDataEvent {
    public Client(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(generator, lookupProvider); }
  }
}
