/*
 * Wearable artifact that boosts blood spell power through one modifier added in the constructor,
 * reports that it has non-cosmetic effects, and names its tooltip entry with a fixed key.
 */
package net.zenvolin.compatartifacts.compats.irons_spellbooks.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class BloodVialNecklace extends WearableArtifactItem {

    private static final UUID BLOOD_MAGIC_BONUS_UUID = UUID.fromString("12345678-1234-1234-1234-123456789abc");
    private static final double BLOOD_MAGIC_BONUS = 0.15;

    public BloodVialNecklace() {
        super();
        // The constructor takes only the attribute, UUID and name, so an anonymous subclass
        // supplies the amount and operation by overriding getAmount and getOperation.
        this.addAttributeModifier(new ArtifactAttributeModifier(
            AttributeRegistry.BLOOD_SPELL_POWER.get(),
            BLOOD_MAGIC_BONUS_UUID,
            "Blood Vial Necklace Bonus"
        ) {
            @Override
            public double getAmount() {
                return BLOOD_MAGIC_BONUS;
            }

            @Override
            public AttributeModifier.Operation getOperation() {
                // MULTIPLY_BASE scales the base value: with a base of 1.0 and no flat additions,
                // 0.15 lifts blood spell power to 1.15.
                return AttributeModifier.Operation.MULTIPLY_BASE;
            }
        });
    }

    @Override
    protected String getTooltipItemName() {
        return "blood_vial_necklace";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
