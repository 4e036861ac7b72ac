// Stand-in
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;

public class FMLClientSetupEvent extends net.neoforged.bus.api.Event {
  private final List<Runnable> work = new ArrayList<>();
  /**
   * Queued work runs only when runWork is called in this stub.
   */
  public CompletableFuture<Void> enqueueWork(Runnable runnable) { return CompletableFuture.runAsync(runnable, work::add); }
  public void runWork() { work.forEach(Runnable::run); }
}
