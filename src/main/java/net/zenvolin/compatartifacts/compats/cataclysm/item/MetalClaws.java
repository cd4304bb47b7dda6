/*
 * Wearable artifact that adds a modifier of 2.0 to Attributes.f_22281_ while worn, built through
 * the Artifacts attribute-modifier helper in the constructor.
 */
package net.zenvolin.compatartifacts.compats.cataclysm.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class MetalClaws extends WearableArtifactItem {

    /**
     * The fixed UUID gives this modifier the same identity on every equip, so the one that was
     * added is the one matched on removal.
     */
    private static final UUID DAMAGE_BONUS_UUID = UUID.fromString("17cb3f63-ee29-449a-ad31-8bc871cc7a31");

    public MetalClaws() {
        // The modifier is attached once per item instance in the constructor; its amount is a
        // supplier that always yields 2.0.
        this.addAttributeModifier(
            ArtifactAttributeModifier.create(
                Attributes.f_22281_,
                DAMAGE_BONUS_UUID,
                "MetalClawsDamageBonus",
                () -> 2.0
            )
        );
    }

    @Override
    protected String getTooltipItemName() {
        return "metal_claws";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
