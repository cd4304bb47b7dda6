/*
 * An elytra variant whose flight is allowed only for a player whose m_21223_() value is at most
 * 1.0. Each inventory tick, when the level's f_46443_ flag is false, it resets the stack's
 * m_41773_() value to 0. isWearing checks whether an entity's chest slot holds this item type.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VesperWings extends ElytraItem {


    public VesperWings(Item.Properties properties) {
        // The supplied properties are passed on to the parent after m_41503_(432) is applied to
        // them.
        super(properties.m_41503_(432));
    }

    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        if (entity instanceof Player player) {
            // Non-player entities fall through to false and can never fly with these wings.
            return player.m_21223_() <= 1.0F;
        }
        return false;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("artifacts.tooltip.item.vesper_wing").m_130940_(ChatFormatting.GRAY));
    }

    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        return super.elytraFlightTick(stack, entity, flightTicks);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Checking for a value above 0 avoids rewriting the stack when it is already 0.
        if (!level.f_46443_ && stack.m_41773_() > 0) {
            stack.m_41721_(0);
        }
    }

    public static boolean isWearing(LivingEntity entity) {
        ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
        return chest.m_41720_() instanceof VesperWings;
    }
}
