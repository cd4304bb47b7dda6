/*
 * Defines the coconut armor material as an enum with a single constant, answering each
 * ArmorMaterial query from fields set in its constructor. Slot-dependent values index the
 * four-element arrays with an integer taken from the armor type's slot, so both arrays must keep
 * four entries in the same index order.
 */
package net.zenvolin.compatartifacts.compats.ecologics.armor;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum CoconutArmorMaterials implements ArmorMaterial {
    /**
     * Arguments in order: name, durability multiplier, per-slot defense, enchant value, equip
     * sound, toughness and knockback resistance.
     */
    COCONUT("coconut", 20, new int[]{3, 6, 8, 3}, 18, SoundEvents.f_11673_, 2.0F, 0.1F);

    /**
     * Base durability per slot index, scaled by durabilityMultiplier; with the multiplier of 20,
     * the entry 16 gives 320 and the entry 11 gives 220.
     */
    private static final int[] BASE_DURABILITY = new int[]{13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defenseForSlot;
    private final int enchantValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;

    CoconutArmorMaterials(String name, int durabilityMultiplier, int[] defenseForSlot,
                          int enchantValue, SoundEvent equipSound, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defenseForSlot = defenseForSlot;
        this.enchantValue = enchantValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // For slot index i the result is BASE_DURABILITY[i] * 20, e.g. index 0 gives 13 * 20 =
        // 260.
        return BASE_DURABILITY[type.m_266308_().m_20749_()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.defenseForSlot[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        // Prefixes the name with the compatartifacts namespace, giving compatartifacts:coconut for
        // the one constant.
        return "compatartifacts:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
