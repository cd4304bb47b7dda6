/*
 * Wearable artifact whose only stat effect is one attribute modifier on Attributes.f_22281_. The
 * constructor builds it as an anonymous ArtifactAttributeModifier with a fixed amount and
 * operation.
 */
package net.zenvolin.compatartifacts.compats.mowziesmobs.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NagaFangPendant extends WearableArtifactItem {

    /**
     * Kept constant so the modifier has the same identity every time it is built.
     */
    private static final UUID DAMAGE_BONUS_UUID = UUID.fromString("6f52b4ba-97b1-4ec6-bc65-223456789def");
    private static final double DAMAGE_BONUS = 0.35;

    public NagaFangPendant() {
        addAttributeModifier(new ArtifactAttributeModifier(
                Attributes.f_22281_,
                DAMAGE_BONUS_UUID,
                "Naga Fang Pendant Damage Bonus"
        ) {
            public double getAmount() {
                return DAMAGE_BONUS;
            }
            public AttributeModifier.Operation getOperation() {
                // MULTIPLY_TOTAL scales the final value by 1 + amount, so with 0.35 a value of 10
                // becomes 13.5.
                return AttributeModifier.Operation.MULTIPLY_TOTAL;
            }
        });
    }

    /**
     * Matches the registry name naga_fang_pendant used in MobsModItems.
     */
    protected String getTooltipItemName() {
        return "naga_fang_pendant";
    }

    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
