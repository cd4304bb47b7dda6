/*
 * Armor item that adds nothing to ArmorItem, passing material, slot type and properties straight
 * to its constructor.
 */
package net.zenvolin.compatartifacts.compats.iceandfire.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class PhantasmalArmor extends ArmorItem {

    public PhantasmalArmor(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }
}
