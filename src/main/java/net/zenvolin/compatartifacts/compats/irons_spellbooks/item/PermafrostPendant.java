/*
 * Wearable artifact that raises ice spell power by a base-scaled 0.15, registered as one anonymous
 * modifier in the constructor, and reports non-cosmetic effects.
 */
package net.zenvolin.compatartifacts.compats.irons_spellbooks.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class PermafrostPendant extends WearableArtifactItem {

    /**
     * This UUID differs from FrozenBelt's, so the two ice modifiers stay separate and both count
     * when worn together.
     */
    private static final UUID ICE_MAGIC_BONUS_UUID = UUID.fromString("22345678-1234-1234-1234-123456789abc");
    private static final double ICE_MAGIC_BONUS = 0.15;

    public PermafrostPendant() {
        super();
        // The constructor receives only the attribute, UUID and name, and the overrides below give
        // the amount and operation.
        this.addAttributeModifier(new ArtifactAttributeModifier(
            AttributeRegistry.ICE_SPELL_POWER.get(),
            ICE_MAGIC_BONUS_UUID,
            "Permafrost Pendant Bonus"
        ) {
            @Override
            public double getAmount() {
                return ICE_MAGIC_BONUS;
            }

            @Override
            public AttributeModifier.Operation getOperation() {
                // A base of 1.0 with no flat additions becomes 1.15 under this operation.
                return AttributeModifier.Operation.MULTIPLY_BASE;
            }
        });
    }

    @Override
    protected String getTooltipItemName() {
        return "permafrost_pendant";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
