/*
 * Raises the wearer's maximum mana through an attribute modifier on PerkAttributes.MAX_MANA rather
 * than through the IManaEquipment hook, whose getMaxManaBoost returns 0.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import com.hollingsworth.arsnouveau.api.mana.IManaEquipment;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public class RelicofManaBoost extends WearableArtifactItem implements IManaEquipment {
    /**
     * A fixed UUID lets the same modifier be recognised when it is applied or removed, instead of
     * a new one piling up each time.
     */
    private static final UUID MANA_BOOST_UUID = UUID.fromString("2b3a4cde-8f12-4d7a-a9b1-223344556677");

    public RelicofManaBoost() {

        addAttributeModifier(new ArtifactAttributeModifier(
                PerkAttributes.MAX_MANA.get(),
                MANA_BOOST_UUID,
                "RelicOfManaBoost_50percent"
        ) {
            @Override
            public double getAmount() {
                return 0.5;
            }
            @Override
            public AttributeModifier.Operation getOperation() {
                // MULTIPLY_TOTAL scales the final value by 1 plus the amount, so a max mana of 100
                // becomes 150.
                return AttributeModifier.Operation.MULTIPLY_TOTAL;
            }
        });
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public int getMaxManaBoost(ItemStack stack) {
        return 0;
    }
}
