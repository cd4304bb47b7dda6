/*
 * Applies a modifier of 5.0 to PerkAttributes.MANA_REGEN_BONUS while worn, created through
 * ArtifactAttributeModifier.create with a fixed UUID. The IManaEquipment regen hook stays at 0, so
 * the bonus comes only from the attribute.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau.item;

import artifacts.item.wearable.ArtifactAttributeModifier;
import artifacts.item.wearable.WearableArtifactItem;

import com.hollingsworth.arsnouveau.api.mana.IManaEquipment;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;

import java.util.UUID;

import net.minecraft.world.item.ItemStack;

public class RelicofManaRegen extends WearableArtifactItem implements IManaEquipment {

    private static final UUID MANA_REGEN_UUID =
            UUID.fromString("7f8e9abc-1234-4cde-9f01-8899aabbccdd");

    public RelicofManaRegen() {
        addAttributeModifier(ArtifactAttributeModifier.create(
                PerkAttributes.MANA_REGEN_BONUS.get(),
                MANA_REGEN_UUID,
                "RelicOfManaRegen_plus5",
                () -> 5.0
        ));
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public int getManaRegenBonus(ItemStack stack) {
        // Returning 0 keeps the interface hook from adding regen on top of the attribute modifier.
        return 0;
    }
}
