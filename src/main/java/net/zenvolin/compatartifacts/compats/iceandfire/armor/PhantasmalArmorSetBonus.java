/*
 * Applies a full-set rule for Phantasmal armor through three handlers that the EventBusSubscriber
 * annotation registers on the Forge game event bus. Each handler asks hasFullPhantasmalSet, which
 * accepts only a Player whose four armor slots all hold ArmorItems of the PHANTASMAL material. The
 * handler cancels its event when that check passes.
 */
package net.zenvolin.compatartifacts.compats.iceandfire.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Implements the Phantasmal Armor set bonus:
 * a player wearing the full set takes no damage, but cannot attack entities or break blocks.
 */
@Mod.EventBusSubscriber(modid = "compatartifacts")
public class PhantasmalArmorSetBonus {

    /**
     * Checks if a player is wearing the full Phantasmal Armor set.
     */
    private static boolean hasFullPhantasmalSet(LivingEntity entity) {
        // Mobs wearing the full set never qualify.
        if (!(entity instanceof Player)) return false;

        ItemStack head = entity.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = entity.m_6844_(EquipmentSlot.LEGS);
        ItemStack feet = entity.m_6844_(EquipmentSlot.FEET);

        // A stack whose item is not an ArmorItem, such as an empty slot, fails, so one missing
        // piece breaks the set.
        return isPhantasmalPiece(head) && isPhantasmalPiece(chest)
                && isPhantasmalPiece(legs) && isPhantasmalPiece(feet);
    }



    private static boolean isPhantasmalPiece(ItemStack stack) {
        if (stack.m_41720_() instanceof ArmorItem armor) {
            // Matching by material identity means any ArmorItem built with PHANTASMAL counts, not
            // only the four registered pieces.
            return armor.m_40401_() == PhantasmalArmorMaterials.PHANTASMAL;
        }
        return false;
    }


    /**
     * Prevent all incoming damage if full Phantasmal set.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The instanceof test narrows the type; hasFullPhantasmalSet would reject non-players
        // anyway.
        if (event.getEntity() instanceof Player player) {
            if (hasFullPhantasmalSet(player)) {
                event.setCanceled(true);
            }
        }


    }
    @SubscribeEvent
    public static void onAttackEntity(net.minecraftforge.event.entity.player.AttackEntityEvent event) {
        Player player = event.getEntity();
        if (hasFullPhantasmalSet(player)) {
            event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public static void onBlockBreak(net.minecraftforge.event.level.BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // The null guard runs before the set check; the instanceof in hasFullPhantasmalSet would
        // also yield false for null.
        if (player != null && hasFullPhantasmalSet(player)) {
            event.setCanceled(true);
        }
    }
}
