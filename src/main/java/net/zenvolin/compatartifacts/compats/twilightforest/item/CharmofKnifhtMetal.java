/*
 * A wearable artifact whose constructor attaches a modifier that always supplies 20.0 to
 * Attributes.f_22284_, with a tooltip name matching its registry name.
 */
package net.zenvolin.compatartifacts.compats.twilightforest.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class CharmofKnifhtMetal extends WearableArtifactItem {

    /**
     * Constant, so every instance builds its modifier with the same identifier.
     */
    private static final UUID ARMOR_BONUS_UUID = UUID.fromString("6c52b4ba-97b1-4ec6-bc65-123456789abc");

    public CharmofKnifhtMetal() {
        this.addAttributeModifier(
            ArtifactAttributeModifier.create(
                Attributes.f_22284_,
                ARMOR_BONUS_UUID,
                "CharmKnightMetalArmorBonus",
                () -> 20.0
            )
        );
    }
                    
    @Override
    protected String getTooltipItemName() {
        return "charm_of_knightmetal";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

}
