// Stand-in
package net.minecraft.world.item.equipment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public record ArmorMaterial(int durability, Map<ArmorType, Integer> defense, int enchantmentValue, Holder<SoundEvent> equipSound,
    float toughness, float knockbackResistance, ResourceLocation repairIngredient, ResourceKey<EquipmentAssets.EquipmentAsset> assetId) {
}
