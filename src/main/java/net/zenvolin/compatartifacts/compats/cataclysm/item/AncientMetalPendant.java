/*
 * Wearable that adds a flat 8.0 to the f_22284_ attribute while equipped.
 */
package net.zenvolin.compatartifacts.compats.cataclysm.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class AncientMetalPendant extends WearableArtifactItem {

    /**
     * A fixed UUID gives the modifier the same id every time the pendant applies or removes its
     * bonus.
     */
    private static final UUID ARMOR_BONUS_UUID =
            UUID.fromString("6c52b4ba-97b1-4ec6-bc65-123456789abc");

    public AncientMetalPendant() {
        this.addAttributeModifier(
                ArtifactAttributeModifier.create(
                        Attributes.f_22284_,
                        ARMOR_BONUS_UUID,
                        "ancient_metal_pendant_armor",
                        () -> 8.0D
                )
        );
    }

    @Override
    protected String getTooltipItemName() {

        return "ancient_metal_pendant";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
