/*
 * Sword item that adds nothing to SwordItem, passing tier, attack damage, attack speed and
 * properties straight to its constructor.
 */
package net.zenvolin.compatartifacts.compats.iceandfire.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class HydraDaggerItem extends SwordItem {

    public HydraDaggerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
