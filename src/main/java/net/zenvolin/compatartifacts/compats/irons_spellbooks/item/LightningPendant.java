/*
 * Wearable artifact that grants lightning spell power through a single modifier added in the
 * constructor, with a fixed tooltip key, and that declares its effects non-cosmetic.
 */
package net.zenvolin.compatartifacts.compats.irons_spellbooks.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class LightningPendant extends WearableArtifactItem {

    private static final UUID LIGHTNING_MAGIC_BONUS_UUID = UUID.fromString("33333333-3333-3333-3333-333333333333");
    private static final double LIGHTNING_MAGIC_BONUS = 0.15;

    public LightningPendant() {
        super();
        // The amount and operation are not constructor arguments, so this anonymous subclass
        // overrides getAmount and getOperation to return the constant bonus and a base-scaling
        // operation.
        this.addAttributeModifier(new ArtifactAttributeModifier(
            AttributeRegistry.LIGHTNING_SPELL_POWER.get(),
            LIGHTNING_MAGIC_BONUS_UUID,
            "Lightning Pendant Bonus"
        ) {
            @Override
            public double getAmount() {
                return LIGHTNING_MAGIC_BONUS;
            }

            @Override
            public AttributeModifier.Operation getOperation() {
                // Scaling the base means a value of 1.0 with no flat additions rises to 1.15 while
                // the pendant's modifier applies.
                return AttributeModifier.Operation.MULTIPLY_BASE;
            }
        });
    }

    @Override
    protected String getTooltipItemName() {
        return "lightning_pendant";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
