/*
 * Wearable artifact that raises holy spell power by a base-scaled 0.15, using an anonymous
 * modifier subclass built in the constructor, and marks its effects as non-cosmetic.
 */
package net.zenvolin.compatartifacts.compats.irons_spellbooks.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class DivinePearlRing extends WearableArtifactItem {

    private static final UUID HOLY_MAGIC_BONUS_UUID = UUID.fromString("11111111-1111-1111-1111-111111111111");
    private static final double HOLY_MAGIC_BONUS = 0.15;

    public DivinePearlRing() {
        super();
        // Attribute, UUID and name go to the constructor, while the amount and operation come only
        // from the two overrides below.
        this.addAttributeModifier(new ArtifactAttributeModifier(
            AttributeRegistry.HOLY_SPELL_POWER.get(),
            HOLY_MAGIC_BONUS_UUID,
            "Divine Pearl Ring Bonus"
        ) {
            @Override
            public double getAmount() {
                return HOLY_MAGIC_BONUS;
            }

            @Override
            public AttributeModifier.Operation getOperation() {
                // Scaling the base means a base of 1.0 with no flat additions becomes 1.15 while
                // the ring's modifier applies.
                return AttributeModifier.Operation.MULTIPLY_BASE;
            }
        });
    }

    @Override
    protected String getTooltipItemName() {
        return "divine_pearl_ring";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
