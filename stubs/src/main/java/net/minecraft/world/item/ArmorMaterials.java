// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ArmorMaterials: the vanilla armor materials (turtle left out).
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather", 5, new int[]{1, 3, 2, 1}, 15, sound("leather"), 0.0F, 0.0F, () -> Ingredient.of(Items.LEATHER)),
    CHAIN("chainmail", 15, new int[]{2, 5, 4, 1}, 12, sound("chain"), 0.0F, 0.0F, () -> Ingredient.of(Items.IRON_INGOT)),
    IRON("iron", 15, new int[]{2, 6, 5, 2}, 9, sound("iron"), 0.0F, 0.0F, () -> Ingredient.of(Items.IRON_INGOT)),
    GOLD("gold", 7, new int[]{2, 5, 3, 1}, 25, sound("gold"), 0.0F, 0.0F, () -> Ingredient.of(Items.GOLD_INGOT)),
    DIAMOND("diamond", 33, new int[]{3, 8, 6, 3}, 10, SoundEvents.f_11673_, 2.0F, 0.0F, () -> Ingredient.of(Items.DIAMOND)),
    NETHERITE("netherite", 37, new int[]{3, 8, 6, 3}, 15, SoundEvents.f_11679_, 3.0F, 0.1F, () -> Ingredient.of(Items.NETHERITE_INGOT));

    private static final int[] HEALTH_PER_TYPE = {11, 16, 15, 13};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repair;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, SoundEvent sound,
                   float toughness, float knockbackResistance, Supplier<Ingredient> repair) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repair = repair;
    }

    /**
     * Leather, chainmail, iron and gold get a newly built SoundEvent here instead of vanilla's
     * shared SoundEvents constants, so identity checks against those constants fail.
     */
    private static SoundEvent sound(String kind) {
        return new SoundEvent(new ResourceLocation("minecraft", "item.armor.equip_" + kind));
    }

    @Override public int m_266425_(ArmorItem.Type type) { return HEALTH_PER_TYPE[type.ordinal()] * durabilityMultiplier; }
    @Override public int m_7366_(ArmorItem.Type type) { return defense[type.ordinal()]; }
    @Override public int m_6646_() { return enchantmentValue; }
    @Override public SoundEvent m_7344_() { return sound; }
    /**
     * Builds a fresh Ingredient on every call; vanilla computes it once lazily and reuses it.
     */
    @Override public Ingredient m_6230_() { return repair.get(); }
    @Override public String m_6082_() { return name; }
    @Override public float m_6651_() { return toughness; }
    @Override public float m_6649_() { return knockbackResistance; }
}
