/*
 * Wearable artifact whose one effect is an attribute modifier adding 10 to Attributes.f_22284_
 * while worn. A fixed UUID keeps that modifier's identity the same each time it is applied or
 * removed.
 */
package net.zenvolin.compatartifacts.compats.ecologics.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class SeashellShield  extends WearableArtifactItem {
    private static final UUID ARMOR_BONUS_UUID = UUID.fromString("6c52b4ba-97b1-4ec6-bc65-123456789abc");

    @Override
    protected String getTooltipItemName() {
        return "seashell_shield";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    public SeashellShield() {
        addAttributeModifier(ArtifactAttributeModifier.create(
                Attributes.f_22284_,
                ARMOR_BONUS_UUID,
                "SeashellShieldArmorBonus",
                () -> 10D));
    }
}
