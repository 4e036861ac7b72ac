// The stand-in's host: loads the mod as NeoForge does, then plays a single-player game, a command a line, client side first.
package standin;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.registries.*;

public class Host {
  private static IEventBus modBus;
  private static String modId;
  public final ServerLevel server = new ServerLevel();
  public final ClientLevel client = new ClientLevel();
  public final Player player = new Player(server), clientPlayer = new Player(client);
  public Host() {
    load();
    server.entities.add(player);
    client.entities.add(clientPlayer);
    NeoForge.EVENT_BUS.post(new ServerStartingEvent());
  }
  public static void main(String[] args) throws IOException {
    Host host = new Host();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) host.run(line);
  }
  private static synchronized void load() {
    if (modBus != null) return;
    try (InputStream toml = Host.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
      // Only the first modId in mods.toml is taken, whereas NeoForge loads every mod the file
      // lists.
      modId = new String(toml.readAllBytes()).replaceAll("(?s).*?modId\\s*=\\s*\"(\\w+)\".*", "$1");
      json("assets/" + modId + "/lang/en_us.json").entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
      modBus = BusBuilder.builder().build();
      // The mod's classes are where its mods.toml is; single player runs the client dist.
      Path root = Path.of(Host.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
      for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
        Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", ""));
        EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
        if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
          (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
          // Only a constructor taking exactly an IEventBus and a ModContainer is looked up,
          // whereas NeoForge also accepts other parameter sets, including none and ones with a
          // Dist.
          type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId, modBus));
        }
      }
      for (var registry : BuiltInRegistries.REGISTRIES) {
        modBus.post(new RegisterEvent(registry));
        List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.namespace().equals(modId)).toList();
        if (!ids.isEmpty()) System.out.println("registry " + registry.key() + ": " + ids.size() + " " + ids);
      }
      modBus.post(new FMLCommonSetupEvent());
      modBus.post(new FMLClientSetupEvent()).runWork();
      modBus.post(new RegisterMenuScreensEvent());
      modBus.post(new RegisterParticleProvidersEvent());
      System.out.println("renderers " + EntityRenderers.PROVIDERS.keySet() + ", menu screens " + RegisterMenuScreensEvent.SCREENS.size() + ", particle providers " + ClientLevel.PROVIDERS.size());
      BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(Host::buildTab);
    } catch (Exception e) { throw new IllegalStateException("the mod did not load", e); }
  }
  public static CreativeModeTab buildTab(ResourceLocation id) {
    CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
    var parameters = new CreativeModeTab.ItemDisplayParameters(FeatureFlags.VANILLA_SET, false, BuiltInRegistries.ACCESS);
    tab.buildContents(parameters);
    modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), parameters));
    return tab;
  }
  public static JsonObject json(String path) {
    return JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(Host.class.getResourceAsStream("/" + path), path))).getAsJsonObject();
  }
  public void run(String line) {
    String[] words = (line.trim() + " 1").split("\\s+"); // a count left out is 1
    Inventory inventory = player.getInventory();
    try {
      switch (words[0]) {
        case "give" -> inventory.setItem(inventory.selected, new ItemStack(item(words[1]), Integer.parseInt(words[2])));
        case "select" -> clientPlayer.getInventory().selected = inventory.selected = Integer.parseInt(words[1].matches("[0-8]") ? words[1] : "slot 0-8");
        case "look" -> List.of(clientPlayer, player).forEach(p -> { p.setYRot(Float.parseFloat(words[1])); p.setXRot(Float.parseFloat(words[2])); });
        case "summon" -> {
          Entity entity = Objects.requireNonNull(BuiltInRegistries.ENTITY_TYPE.getValue(ResourceLocation.parse(words[1])), "unknown entity").create(server);
          entity.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
          server.addFreshEntity(entity);
        }
        case "use" -> List.of(clientPlayer, player).forEach(p -> p.level().print("use " + p.getMainHandItem() + ": "
            + (p.getMainHandItem().isEmpty() ? InteractionResult.PASS : p.getMainHandItem().getItem().use(p.level(), p, InteractionHand.MAIN_HAND))));
        case "release" -> List.of(clientPlayer, player).forEach(Player::releaseUsingItem);
        case "attack" -> player.attack(server.entities.stream().filter(e -> words[1].equals("" + e.getId())).findFirst().orElseThrow());
        case "wear" -> {
          ArmorItem armour = (ArmorItem) player.getMainHandItem().getItem();
          player.armor.put(armour.type, player.getMainHandItem());
          inventory.setItem(inventory.selected, ItemStack.EMPTY);
          server.playSound(null, 0, 0, 0, armour.material.equipSound().value(), SoundSource.PLAYERS, 1, 1);
        }
        case "craft" -> {
          ItemStack crafted = new ItemStack(item(words[1]));
          NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted));
          inventory.setItem(inventory.selected, crafted);
        }
        case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().filter(id -> id.namespace().equals(modId)).toList().forEach(id -> {
          CreativeModeTab tab = buildTab(id);
          client.print("tab " + id + " '" + tab.getDisplayName().getString() + "', icon " + tab.getIconItem());
          tab.getDisplayItems().forEach(stack -> client.print("  " + stack));
        });
        case "slot" -> {
          var slot = menu().getSlot(Integer.parseInt(words[1]));
          if (!words[2].matches("\\d+")) slot.set(new ItemStack(item(words[2]), Integer.parseInt(words[3])));
          server.print("slot " + words[1] + ": " + slot.getItem());
        }
        case "shift" -> server.print("moved " + menu().quickMoveStack(player, Integer.parseInt(words[1])));
        case "close" -> { menu(); player.closeContainer(); }
        case "loot" -> loot(ResourceLocation.parse(words[1]), Integer.parseInt(words[2]));
        case "datagen" -> {
          DataGenerator generator = new DataGenerator(Path.of(words[1]));
          modBus.post(new GatherDataEvent.Client(generator, CompletableFuture.completedFuture(BuiltInRegistries.ACCESS)));
          generator.run();
        }
        case "tick" -> IntStream.range(0, Integer.parseInt(words[1])).forEach(i -> tick());
        case "status" -> status();
        case "" -> { }
        default -> throw new IllegalArgumentException("unknown command " + words[0]);
      }
    } catch (RuntimeException | IOException e) { System.out.println("error: " + e); }
    sync();
    if (words[0].equals("craft")) server.print("crafted " + player.getMainHandItem());
  }
  private AbstractContainerMenu menu() { return Objects.requireNonNull(player.containerMenu, "no menu is open"); }
  private static Item item(String id) { return Objects.requireNonNull(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id)), "unknown item " + id); }
  public void tick() {
    for (var level : List.of(client, server)) {
      if (level == server) NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
      for (var entity : List.copyOf(level.entities)) {
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
        entity.tick();
        if (entity instanceof Player p) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
      }
      level.entities.removeIf(Entity::isRemoved);
    }
    client.particles.forEach(particle -> particle.tick());
    client.particles.removeIf(particle -> !particle.isAlive());
    sync();
  }
  private void sync() {
    // All 36 main slots are copied to the client after every command and tick, whereas the game
    // sends only changed slots over the network.
    for (int i = 0; i < 36; i++) clientPlayer.getInventory().setItem(i, player.getInventory().getItem(i).copy());
    var menu = player.containerMenu;
    if (clientPlayer.containerMenu != null && (menu == null || menu.containerId != clientPlayer.containerMenu.containerId)) clientPlayer.closeContainer();
    if (menu != null && clientPlayer.containerMenu == null) RegisterMenuScreensEvent.create(menu.getType(), clientPlayer, menu.containerId, player.containerTitle).init(640, 360);
    if (menu != null) menu.slots.forEach(slot -> clientPlayer.containerMenu.getSlot(slot.index).set(slot.getItem().copy()));
    client.flushParticles();
    server.flushParticles();
  }
  /** The stand-in's tables hold nothing of their own: what a roll yields is the global loot modifiers' work. */
  private void loot(ResourceLocation table, int rolls) {
    // Only the first global_loot_modifiers.json found on the classpath is read and its replace
    // flag is ignored, whereas NeoForge merges the lists from every data pack.
    List<IGlobalLootModifier> modifiers = json("data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").asList().stream()
        .map(entry -> ResourceLocation.parse(entry.getAsString()))
        .map(id -> IGlobalLootModifier.DIRECT_CODEC.decode(json("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json"))).toList();
    Map<Item, Integer> rollsHolding = new LinkedHashMap<>();
    for (int roll = 0; roll < rolls; roll++) {
      ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
      for (IGlobalLootModifier modifier : modifiers) loot = modifier.apply(loot, new LootContext(table, server.random));
      loot.stream().map(ItemStack::getItem).distinct().forEach(item -> rollsHolding.merge(item, 1, Integer::sum));
    }
    server.print("loot " + table + ": " + rolls + " rolls, " + (rollsHolding.isEmpty() ? "nothing" : rollsHolding.toString().replace("=", " in ")));
  }
  private void status() {
    server.print("hand " + player.getMainHandItem() + ", cooldowns " + player.getCooldowns() + ", menu " + (player.containerMenu == null ? "none" : BuiltInRegistries.MENU.getKey(player.containerMenu.getType())));
    player.armor.forEach((type, stack) -> server.print(type + " " + stack + ", durability " + stack.getMaxDamage() + ", " + ((ArmorItem) stack.getItem()).material));
    server.entities.forEach(e -> server.print(e + " at " + e.position() + (e instanceof LivingEntity living ? " health " + living.getHealth() : "")
        + (e instanceof Mob mob ? " AI " + (mob.isNoAi() ? "off" : "on") : "") + " fire " + e.getRemainingFireTicks() + " " + e.getPersistentData()));
  }
}
