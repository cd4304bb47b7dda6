/*
 * A wearable artifact whose constructor attaches a modifier that always supplies 1.0 to
 * Attributes.f_22281_, with a tooltip name matching its registry name steeleaf_claws.
 */
package net.zenvolin.compatartifacts.compats.twilightforest.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class SteeleafClaws extends WearableArtifactItem {

    /**
     * Constant, so every instance builds its modifier with the same identifier.
     */
    private static final UUID DAMAGE_BONUS_UUID = UUID.fromString("6f52b4ba-97b1-4ec6-bc65-223456789def");

    public SteeleafClaws() {
        this.addAttributeModifier(
            ArtifactAttributeModifier.create(
                Attributes.f_22281_,
                DAMAGE_BONUS_UUID,
                "SteeleafClawsDamageBonus",
                () -> 1.0
            )
        );
    }

    @Override
    protected String getTooltipItemName() {
        return "steeleaf_claws";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
