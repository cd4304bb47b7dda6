// Stand-in for Ars Nouveau's IManaEquipment: equipment that adds max mana or mana regen.
package com.hollingsworth.arsnouveau.api.mana;

import net.minecraft.world.item.ItemStack;

public interface IManaEquipment {
    default int getMaxManaBoost(ItemStack stack) { return 0; }

    default int getManaRegenBonus(ItemStack stack) { return 0; }
}
