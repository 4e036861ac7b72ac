package com.jalrerio.saiyanx;

import com.mojang.logging.LogUtils;
import com.jalrerio.saiyanx.container.AlmacenMenu;
import com.jalrerio.saiyanx.entities.EntityEnergiaDeMora;
import com.jalrerio.saiyanx.entities.EntityEnergiaDeSaiyanX;
import com.jalrerio.saiyanx.items.AlmacenDeLoquendo;
import com.jalrerio.saiyanx.items.EnergiaDeMora;
import com.jalrerio.saiyanx.items.EnergiaDeSaiyanX;
import com.jalrerio.saiyanx.items.OrbeDeCronos;
import com.jalrerio.saiyanx.items.PunoDeAgustina;
import com.jalrerio.saiyanx.items.TentaculoDeHector;
import com.jalrerio.saiyanx.lootmodifier.ModLootModifiers;
import com.jalrerio.saiyanx.lootmodifier.MyGlobalLootModifierProvider;
import com.jalrerio.saiyanx.particle.Factory;
import com.jalrerio.saiyanx.screens.AlmacenScreen;

import java.util.EnumMap;

import net.minecraft.Util;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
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

    /**
     * Every DeferredRegister has to be attached to the mod bus here, before registry events fire.
     * Otherwise get() on any holder above fails.
     *
     * Each deferred register only queues its entries here; the objects are created when the mod
     * bus fires its registry events, so no holder below may be read with get() before then.
     */
    public SaiyanX(IEventBus modEventBus, ModContainer modContainer) {
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        SOUNDS.register(modEventBus);

        // Register Menus
        MENUS.register(modEventBus);
        // Register Particles
        PARTICLES.register(modEventBus);
        // Register LootModifiers
        ModLootModifiers.register(modEventBus);
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // Client menu screen registration is handled by @EventBusSubscriber below
        // Register datagen provider
        modEventBus.addListener(this::gatherData);
        // onServerStarting listens on the game bus
        NeoForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
    }

    // Registro de sonidos del mod
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, MODID);
    /**
     * The registry name and the ResourceLocation path must be the same string. A variable-range
     * event's hearing distance scales with the volume it is played at.
     *
     * Each sound id equals its registered name, so sounds.json must define events with these exact
     * paths; variable range means the audible distance grows with the playback volume.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENERGIA_BLAST_SOUND = SOUNDS.register("energia_de_saiyan_x", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_saiyan_x")));
    public static final DeferredHolder<SoundEvent, SoundEvent> PUNO_PUNCH_SOUND = SOUNDS.register("puno_de_agustina", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "puno_de_agustina")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ALMACEN_OPEN_SOUND = SOUNDS.register("almacen_de_loquendo_open", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "almacen_de_loquendo_open")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ALMACEN_CLOSE_SOUND = SOUNDS.register("almacen_de_loquendo_close", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "almacen_de_loquendo_close")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ORBE_DE_CRONOS_SOUND = SOUNDS.register("orbe_de_cronos", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "orbe_de_cronos")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENERGIA_DE_MORA_SOUND = SOUNDS.register("energia_de_mora", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_mora")));

    // Sonidos de selección y uso de ítems
    public static final DeferredHolder<SoundEvent, SoundEvent> TENTACULO_DE_HECTOR_SELECT_SOUND = SOUNDS.register("tentaculo_de_hector_select", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "tentaculo_de_hector_select")));
    public static final DeferredHolder<SoundEvent, SoundEvent> TENTACULO_DE_HECTOR_HIT_SOUND = SOUNDS.register("tentaculo_de_hector_hit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "tentaculo_de_hector_hit")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENERGIA_DE_MORA_SELECT_SOUND = SOUNDS.register("energia_de_mora_select", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_mora_select")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ENERGIA_DE_MORA_USE_SOUND = SOUNDS.register("energia_de_mora_use", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_mora_use")));
    // Registro de ítems del mod
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredItem<Item> ALMACEN_DE_LOQUENDO = ITEMS.registerItem("almacen_de_loquendo",
            AlmacenDeLoquendo::new,
            new Item.Properties().stacksTo(1));
    /**
     * stacksTo(1) makes each of these items unstackable, one per slot.
     */
    public static final DeferredItem<Item> ENERGIA_DE_SAIYAN_X = ITEMS.registerItem("energia_de_saiyan_x",
            EnergiaDeSaiyanX::new,
            new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> ENERGIA_DE_MORA = ITEMS.registerItem("energia_de_mora",
            EnergiaDeMora::new,
            new Item.Properties().stacksTo(1));

    public static final DeferredItem<Item> ORBE_DE_CRONOS= ITEMS.registerItem("orbe_de_cronos",
            OrbeDeCronos::new,
            new Item.Properties().stacksTo(1));

    public static final DeferredItem<Item> PUNO_DE_AGUSTINA= ITEMS.registerItem("puno_de_agustina",
            PunoDeAgustina::new,
            new Item.Properties().stacksTo(1));

    public static final DeferredItem<Item> TENTACULO_DE_HECTOR= ITEMS.registerItem("tentaculo_de_hector",
            TentaculoDeHector::new,
            new Item.Properties().stacksTo(1));

    // Registro del material de armadura Saiyan X
    public static final ArmorMaterial SAIYAN_X_MATERIAL = new ArmorMaterial(
            15, // durability multiplier
            Util.make(new EnumMap<>(ArmorType.class), map -> map.put(ArmorType.HELMET, 2)),
            20, // enchantability
            SoundEvents.ARMOR_EQUIP_GENERIC,
            0.0F, // toughness
            0.0F, // knockback resistance
            Tags.Items.INGOTS_IRON,
            ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.fromNamespaceAndPath(MODID, "saiyanx"))
    );
    // Registro de parte de armadura (solo cabeza)
    public static final DeferredItem<ArmorItem> GAFAS_DE_SAIYAN_X = ITEMS.registerItem("gafas_de_saiyan_x",
            props -> new ArmorItem(
                    SAIYAN_X_MATERIAL,
                    ArmorType.HELMET,
                    props));

    //Tab icon item
    /**
     * Registered only to supply the creative tab icon; displayItems does not list it.
     */
    public static final DeferredItem<Item> TAB_ICON = ITEMS.registerSimpleItem("tab_icon", new Item.Properties());

    // Registro del menú del Almacén de Loquendo
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MODID);
    /**
     * The client-side menu built by this factory gets ItemStack.EMPTY, not the player's item.
     * VANILLA_SET keeps the menu type enabled whenever vanilla features are.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<AlmacenMenu>> ALMACEN_MENU =
            MENUS.register("almacen_menu", () -> new MenuType<>((id, inv) -> {
                // A menu built from this type gets no item stack, so AlmacenMenu must cope with
                // ItemStack.EMPTY as its backing stack.
                return new AlmacenMenu(id, inv, ItemStack.EMPTY);
            }, FeatureFlags.VANILLA_SET));

    // Registro de tipos de entidad del mod
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    /**
     * The 0.25 by 0.25 hitbox is in blocks. clientTrackingRange is in chunks and updateInterval is
     * in ticks, so position syncs every 10 ticks. The key path must equal the registry name
     * "energia_de_saiyan_x_entity".
     *
     * The build key must use the same path as the registered name, or the type's key and its
     * registry entry will differ.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<EntityEnergiaDeSaiyanX>> ENERGIA_DE_SAIYAN_X_ENTITY = ENTITY_TYPES.register("energia_de_saiyan_x_entity",
            () -> EntityType.Builder.<EntityEnergiaDeSaiyanX>of(EntityEnergiaDeSaiyanX::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_saiyan_x_entity")))
    );
    /**
     * Same size and tracking settings as the other projectile. The key path must match
     * "energia_de_mora_entity".
     */
    public static final DeferredHolder<EntityType<?>, EntityType<EntityEnergiaDeMora>> ENERGIA_DE_MORA_ENTITY = ENTITY_TYPES.register("energia_de_mora_entity", () -> EntityType.Builder.of(EntityEnergiaDeMora::new, MobCategory.MISC)
            .sized(0.25F, 0.25F)
            .clientTrackingRange(4)
            .updateInterval(10)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(MODID, "energia_de_mora_entity"))));

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    //Tab grupo registro
    // Registro de la pestaña creativa del mod
    /**
     * The tab lists only the items accepted below, in this order. The icon supplier is lazy
     * because TAB_ICON is not bound when this field is created.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SAIYANX_TAB = CREATIVE_MODE_TABS.register("saiyanx_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.saiyanx"))
            .icon(() -> new ItemStack(SaiyanX.TAB_ICON.get()))
            .displayItems((parameters, output) -> {
                output.accept(ALMACEN_DE_LOQUENDO.get());
                output.accept(ENERGIA_DE_SAIYAN_X.get());
                output.accept(ENERGIA_DE_MORA.get());
                output.accept(PUNO_DE_AGUSTINA.get());
                output.accept(ORBE_DE_CRONOS.get());
                output.accept(GAFAS_DE_SAIYAN_X.get());
            }).build());

    // Eventos de datagen para loot modifiers
    /**
     * This only runs in a client data-generation run. Passing true means the loot modifier
     * provider is always added to it.
     */
    private void gatherData(GatherDataEvent.Client event) {
        // The provider is added only for the client data run; passing true makes it run every time
        // that run happens.
        event.getGenerator().addProvider(
                true,
                new MyGlobalLootModifierProvider(event.getGenerator().getPackOutput(), event.getLookupProvider())
        );
    }

    // Eventos de servidor
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Se ejecuta cuando el servidor se inicia
        LOGGER.info("HELLO from server starting");
    }

    // Registro de partículas del mod
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, MODID);
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTNING_BEAM_PARTICLE =
        PARTICLES.register("lightning_beam", () -> new SimpleParticleType(true));

    // Eventos de cliente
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
            // Client setup runs in parallel across mods, so the renderer map is only touched from
            // the queued main-thread task.
            event.enqueueWork(() -> {
                EntityRenderers.register(ENERGIA_DE_SAIYAN_X_ENTITY.get(), ThrownItemRenderer::new);
            });
            event.enqueueWork(() -> EntityRenderers.register(ENERGIA_DE_MORA_ENTITY.get(), ThrownItemRenderer::new));
        }

        // Registro del proveedor de partículas
        @SubscribeEvent
        public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
            // The particle's JSON must list its textures; Factory is handed the sprite set loaded
            // from them.
            event.registerSpriteSet(
                LIGHTNING_BEAM_PARTICLE.get(),
                Factory::new
            );
        }

        // Registro de la pantalla para el menú del Almacén de Loquendo
        @SubscribeEvent
        public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
            // This links ALMACEN_MENU to AlmacenScreen, so opening that menu on the client shows
            // this screen.
            event.register(
                ALMACEN_MENU.get(),
                (menu, inventory, title) -> new AlmacenScreen(menu, inventory, title)
            );
        }
    }
}
