/*
 * Defines an edible artifact that raises enchantment levels when a player finishes eating it,
 * instead of being used up. m_5922_ first checks the player's cooldown for this item and then
 * starts a new 2000-tick one. It then raises each enchantment by one level, capped at that
 * enchantment's m_6586_ value, on the eaten stack and on the first enchanted stack in hotbar slots
 * 0 to 8. Finally it runs the inherited eating logic while keeping one copy of the stack.
 */
package net.zenvolin.compatartifacts.compats.quark.item;

import artifacts.item.ArtifactItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class RainbowCorundum extends ArtifactItem {

    private static final int COOLDOWN_TICKS = 2000;

    public RainbowCorundum(){
        super(new Item.Properties()
                .m_41487_(1)
                .m_41489_(new FoodProperties.Builder()
                        .m_38765_()
                        .m_38767_()));
    }
    @Override
    protected String getTooltipItemName() {
        return "rainbow_corundum";
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public ItemStack m_5922_(ItemStack itemStack, Level level, LivingEntity entity) {
        if (entity instanceof Player player) {

            // Check and apply cooldown
            if (player.m_36335_().m_41519_(this)) {
                player.m_5661_(Component.m_237115_("item.apotheosisartifact.cooldown"), true);
                return itemStack;
            }

            // The cooldown starts before any enchanting, so a second use within 2000 ticks is
            // refused even when nothing was upgraded.
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

            // Increment enchantments on this item
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(itemStack);
            Map<Enchantment, Integer> updated = new HashMap<>();

            for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
                int newLevel = entry.getValue() + 1;
                // E.g. level 4 with a cap of 5 becomes 5, while level 5 stays 5 because Math.min
                // holds it at m_6586_.
                updated.put(entry.getKey(), Math.min(newLevel, entry.getKey().m_6586_()));
            }

            // The message is sent only when the eaten stack had at least one enchantment; levels
            // already at the cap are rewritten unchanged but still count.
            if (!updated.isEmpty()) {
                EnchantmentHelper.m_44865_(updated, itemStack);
                player.m_5661_(Component.m_237115_("item.apotheosisartifact.enchantment_applied"), true);
            }

            // Try to enchant one item in hotbar (it doesn't need to be different)
            for (int i = 0; i <= 8; i++) {
                ItemStack target = player.m_150109_().m_8020_(i);
                if (!target.m_41619_()) {
                    Map<Enchantment, Integer> ench = EnchantmentHelper.m_44831_(target);
                    if (!ench.isEmpty()) {
                        Map<Enchantment, Integer> newEnchants = new HashMap<>();
                        for (Map.Entry<Enchantment, Integer> entry : ench.entrySet()) {
                            int newLevel = entry.getValue() + 1;
                            newEnchants.put(entry.getKey(), Math.min(newLevel, entry.getKey().m_6586_()));
                        }
                        EnchantmentHelper.m_44865_(newEnchants, target);
                        break; // Only enchant the first item found
                    }
                }
            }

            // Let the food be eaten and return copy
            ItemStack result = itemStack.m_41777_();
            result.m_41764_(1);
            super.m_5922_(itemStack, level, entity); // Vanilla eating
            // If eating emptied the stack, the copy is returned in its place so the item is kept.
            // Otherwise, unless f_35937_ is set, the copy goes to the inventory, or is dropped
            // when it does not fit.
            if (itemStack.m_41619_()) {
                return result;
            } else {
                if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(result)) {
                    player.m_36176_(result, false);
                }
                return itemStack;
            }

        }
        // Non-player entities skip the cooldown and the enchanting and only run the inherited
        // logic.
        return super.m_5922_(itemStack, level, entity);
    }

}
