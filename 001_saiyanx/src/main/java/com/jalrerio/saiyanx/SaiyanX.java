package com.jalrerio.saiyanx;

import com.mojang.logging.LogUtils;
import com.jalrerio.saiyanx.entities.EntityEnergiaDeMora;
import com.jalrerio.saiyanx.entities.EntityEnergiaDeSaiyanX;
import com.jalrerio.saiyanx.items.AlmacenDeLoquendo;
import com.jalrerio.saiyanx.items.EnergiaDeMora;
import com.jalrerio.saiyanx.items.EnergiaDeSaiyanX;
import com.jalrerio.saiyanx.items.OrbeDeCronos;
import com.jalrerio.saiyanx.items.PunoDeAgustina;
import com.jalrerio.saiyanx.items.TentaculoDeHector;
import com.jalrerio.saiyanx.lootmodifier.MyGlobalLootModifierProvider;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * MODID is the namespace for every registry name, sound location, entity key and menu id below, so
 * changing it renames all of them.
 */
@Mod(SaiyanX.MODID)
public class SaiyanX {
    public static final String MODID = "saiyanx";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    // Sound definitions
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, MODID);
    /**
     * The registry name and the ResourceLocation path must be the same string. A variable-range
     * event's hearing distance scales with the volume it is played at.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENERGIA_BLAST_SOUND = SOUNDS.register("energia_de_saiyan_x", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_saiyan_x")));
    public static final DeferredHolder<SoundEvent, SoundEvent> PUNO_PUNCH_SOUND = SOUNDS.register("puno_de_agustina", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "puno_de_agustina")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ALMACEN_OPEN_SOUND = SOUNDS.register("almacen_de_loquendo_open", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "almacen_de_loquendo_open")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ALMACEN_CLOSE_SOUND = SOUNDS.register("almacen_de_loquendo_close", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "almacen_de_loquendo_close")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ORBE_DE_CRONOS_SOUND = SOUNDS.register("orbe_de_cronos", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "orbe_de_cronos")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENERGIA_DE_MORA_SOUND = SOUNDS.register("energia_de_mora", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_mora")));
    public static final DeferredHolder<SoundEvent, SoundEvent> TENTACULO_DE_HECTOR_SELECT_SOUND = SOUNDS.register("tentaculo_de_hector_select", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "tentaculo_de_hector_select")));
    public static final DeferredHolder<SoundEvent, SoundEvent> TENTACULO_DE_HECTOR_HIT_SOUND = SOUNDS.register("tentaculo_de_hector_hit", () -> 
        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "tentaculo_de_hector_hit")));
    //Items creacion
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    //Creancion de items.+
    public static final DeferredItem<Item> ALMACEN_DE_LOQUENDO = ITEMS.registerItem("almacen_de_loquendo", AlmacenDeLoquendo::new, new Item.Properties().stacksTo(1));
    /**
     * stacksTo(1) makes each of these items unstackable, one per slot.
     */
    public static final DeferredItem<Item> ENERGIA_DE_SAIYAN_X = ITEMS.registerItem("energia_de_saiyan_x", EnergiaDeSaiyanX::new, new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> ENERGIA_DE_MORA = ITEMS.registerItem("energia_de_mora", EnergiaDeMora::new, new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> ORBE_DE_CRONOS = ITEMS.registerItem("orbe_de_cronos", OrbeDeCronos::new, new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> PUNO_DE_AGUSTINA = ITEMS.registerItem("puno_de_agustina", PunoDeAgustina::new, new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> TENTACULO_DE_HECTOR = ITEMS.registerItem("tentaculo_de_hector", TentaculoDeHector::new, new Item.Properties().stacksTo(1));
    //Tab icon item
    public static final DeferredItem<Item> TAB_ICON = ITEMS.registerSimpleItem("tab_icon", new Item.Properties());

    // Menu registration
    public static final net.neoforged.neoforge.registries.DeferredRegister<net.minecraft.world.inventory.MenuType<?>> MENUS = net.neoforged.neoforge.registries.DeferredRegister.create(Registries.MENU, MODID);
    /**
     * The client-side menu built by this factory gets ItemStack.EMPTY, not the player's item.
     * VANILLA_SET keeps the menu type enabled whenever vanilla features are.
     */
    public static final net.neoforged.neoforge.registries.DeferredHolder<net.minecraft.world.inventory.MenuType<?>, net.minecraft.world.inventory.MenuType<com.jalrerio.saiyanx.container.AlmacenMenu>> ALMACEN_MENU = MENUS.register("almacen_menu", () -> new net.minecraft.world.inventory.MenuType((id, inv) -> new com.jalrerio.saiyanx.container.AlmacenMenu(id, inv, net.minecraft.world.item.ItemStack.EMPTY), net.minecraft.world.flag.FeatureFlags.VANILLA_SET));
    
    // Entity types registration
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    /**
     * The 0.25 by 0.25 hitbox is in blocks. clientTrackingRange is in chunks and updateInterval is
     * in ticks, so position syncs every 10 ticks. The key path must equal the registry name
     * "energia_de_saiyan_x_entity".
     */
    public static final DeferredHolder<EntityType<?>, EntityType<EntityEnergiaDeSaiyanX>> ENERGIA_DE_SAIYAN_X_ENTITY = ENTITY_TYPES.register("energia_de_saiyan_x_entity", () -> EntityType.Builder.of(EntityEnergiaDeSaiyanX::new, MobCategory.MISC)
            .sized(0.25F, 0.25F)
            .clientTrackingRange(4)
            .updateInterval(10)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_saiyan_x_entity"))));
    /**
     * Same size and tracking settings as the other projectile. The key path must match
     * "energia_de_mora_entity".
     */
    public static final DeferredHolder<EntityType<?>, EntityType<EntityEnergiaDeMora>> ENERGIA_DE_MORA_ENTITY = ENTITY_TYPES.register("energia_de_mora_entity", () -> EntityType.Builder.of(EntityEnergiaDeMora::new, MobCategory.MISC)
            .sized(0.25F, 0.25F)
            .clientTrackingRange(4)
            .updateInterval(10)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_mora_entity"))));
    //Tab grupo registro
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * The tab lists only the items accepted below, in this order. The icon supplier is lazy
     * because TAB_ICON is not bound when this field is created.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SAIYANX_TAB = CREATIVE_MODE_TABS.register("saiyanx_tab", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.saiyanx"))
            .icon(() -> new ItemStack(TAB_ICON.get())).displayItems((parameters, output) -> {
                output.accept(ALMACEN_DE_LOQUENDO.get());
                output.accept(ENERGIA_DE_SAIYAN_X.get());
                output.accept(PUNO_DE_AGUSTINA.get());
                output.accept(ORBE_DE_CRONOS.get());
            }).build());
    /**
     * Every DeferredRegister has to be attached to the mod bus here, before registry events fire.
     * Otherwise get() on any holder above fails.
     */
    public SaiyanX(IEventBus modEventBus, ModContainer modContainer) {
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        SOUNDS.register(modEventBus);
        MENUS.register(modEventBus);
        com.jalrerio.saiyanx.lootmodifier.ModLootModifiers.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        // Client menu screen registration is handled by @EventBusSubscriber below
        // Data generation
        modEventBus.addListener(this::gatherData);
    }
    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
    }

    /**
     * This only runs in a client data-generation run. Passing true means the loot modifier
     * provider is always added to it.
     */
    private void gatherData(GatherDataEvent.Client event) {
        event.getGenerator().addProvider(
                true,
                new MyGlobalLootModifierProvider(event.getGenerator().getPackOutput(), event.getLookupProvider()));
    }
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Se ejecuta cuando el servidor se inicia
        LOGGER.info("HELLO from server starting");
    }
    /**
     * Client-only subscriber on the mod bus, so renderer and screen classes are never loaded on a
     * dedicated server.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * enqueueWork defers to the main thread, because client setup runs in parallel with other
         * mods. ThrownItemRenderer draws each projectile as an item sprite.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Registrar renderers para las entidades de proyectil
            event.enqueueWork(() -> EntityRenderers.register(ENERGIA_DE_SAIYAN_X_ENTITY.get(), ThrownItemRenderer::new));
            event.enqueueWork(() -> EntityRenderers.register(ENERGIA_DE_MORA_ENTITY.get(), ThrownItemRenderer::new));
        }
        @SubscribeEvent
        public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
            // This links ALMACEN_MENU to AlmacenScreen, so opening that menu on the client shows
            // this screen.
            event.register(ALMACEN_MENU.get(), (menu, inventory, title) -> new com.jalrerio.saiyanx.screens.AlmacenScreen(menu, inventory, title));
        }
    }
}
