/*
 * Sword item built from the given tier, damage and speed with a stack size of 1. It cannot be
 * damaged or repaired, and its two other boolean overrides are fixed.
 */
package net.zenvolin.compatartifacts.compats.farmersdelight.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class InfinityKnifeItem extends SwordItem {
    public InfinityKnifeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, new Item.Properties()
                .m_41487_(1)
                .m_41486_());
    }

    /**
     * Returning false here, together with isRepairable, keeps the knife out of both durability
     * loss and repair.
     */
    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_41465_() {
        return false;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    public boolean isRepairable(ItemStack stack) {
        return false;
    }
}
