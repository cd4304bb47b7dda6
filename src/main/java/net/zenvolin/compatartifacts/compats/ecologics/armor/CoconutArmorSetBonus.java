/*
 * Grants bonuses to players wearing all four coconut armor pieces, found by checking the material
 * of each armor slot's item against CoconutArmorMaterials.COCONUT. The annotation registers the
 * static handlers for the compatartifacts mod id, so they see hurt and tick events for every
 * living entity, and hasFullCoconutSet rejects non-players first. While the set is complete,
 * positive incoming damage is halved and damaged coconut pieces are repaired on each tick.
 */
package net.zenvolin.compatartifacts.compats.ecologics.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "compatartifacts")
public class CoconutArmorSetBonus {

    private static boolean hasFullCoconutSet(LivingEntity entity) {
        // Only players qualify, so a mob wearing the full set gets neither bonus.
        if (!(entity instanceof Player)) {
            return false;
        }

        ItemStack head = entity.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = entity.m_6844_(EquipmentSlot.LEGS);
        ItemStack feet = entity.m_6844_(EquipmentSlot.FEET);

        return isCoconutPiece(head) &&
                isCoconutPiece(chest) &&
                isCoconutPiece(legs) &&
                isCoconutPiece(feet);
    }

    private static boolean isCoconutPiece(ItemStack stack) {
        // An empty slot or any non-armor stack fails the instanceof test, so a single missing
        // piece breaks the set.
        if (stack.m_41720_() instanceof ArmorItem armor) {
            return armor.m_40401_() == CoconutArmorMaterials.COCONUT;
        }
        return false;
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        if (!hasFullCoconutSet(entity)) {
            return;
        }

        float originalDamage = event.getAmount();
        // Zero or negative amounts pass through unchanged. A positive hit of 7.0 becomes 3.5.
        if (originalDamage <= 0.0f) {
            return;
        }

        // Уменьшаем входящий урон на 50%
        event.setAmount(originalDamage * 0.5f);
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (!hasFullCoconutSet(entity)) {
            return;
        }

        // A full set keeps its pieces fully repaired
        for (ItemStack armorStack : entity.m_6168_()) {
            if (armorStack.m_41720_() instanceof ArmorItem armor &&
                    armor.m_40401_() == CoconutArmorMaterials.COCONUT) {

                if (armorStack.m_41763_() && armorStack.m_41773_() > 0) {
                    armorStack.m_41721_(0);
                }
            }
        }
    }
}
