// Stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(EntityFactory<T> factory, float width, float height, ResourceKey<EntityType<?>> key) {
  public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F));
  public static final EntityType<Mob> ZOMBIE = vanilla("zombie", Builder.of(Mob::new, MobCategory.MONSTER).sized(0.6F, 1.95F));
  private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
    ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name));
    return BuiltInRegistries.ENTITY_TYPE.register(key.location(), builder.build(key));
  }
  public T create(Level level) { return Objects.requireNonNull(factory, this + " cannot be summoned").create(this, level); }
  public String toString() { return key.toString(); }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width, height;
    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    /**
     * The category is ignored in this stub, unlike Minecraft, where the built type keeps it and
     * getCategory returns it.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
    // No network here to track or sync with.
    public Builder<T> clientTrackingRange(int chunks) { return this; }
    public Builder<T> updateInterval(int ticks) { return this; }
    public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height, key); }
  }
}
