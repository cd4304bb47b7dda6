/*
 * Armor item that adds nothing to ArmorItem, passing material, slot type and properties straight
 * to its constructor; CoconutArmorMaterials provides a material for it.
 */
package net.zenvolin.compatartifacts.compats.ecologics.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class CoconutArmor extends ArmorItem {

    public CoconutArmor(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }
}
