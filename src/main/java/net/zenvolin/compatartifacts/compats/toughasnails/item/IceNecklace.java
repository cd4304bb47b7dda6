/*
 * Wearable artifact that, while worn, overwrites a player's Tough As Nails temperature every tick
 * with one level below the temperature at the player's position. Wearers that are not players are
 * ignored.
 */
package net.zenvolin.compatartifacts.compats.toughasnails.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import toughasnails.api.temperature.TemperatureHelper;
import toughasnails.api.temperature.TemperatureLevel;

public class IceNecklace extends WearableArtifactItem {

    @Override
    protected String getTooltipItemName() {
        return "ice_necklace";
    }

    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity livingEntity, ItemStack stack) {
        // Nothing happens on ticks where m_5776_ on the wearer's level returns true.
        if (livingEntity.m_9236_().m_5776_()) return;

        if (livingEntity instanceof Player player) {
            TemperatureLevel currentLevel = TemperatureHelper.getTemperatureAtPos(player.m_9236_(), player.m_20183_());
            // The new level is built from the surroundings each tick, not from the stored level,
            // so it stays one step below ambient instead of falling every tick.
            TemperatureLevel newLevel = currentLevel.decrement(1);

            TemperatureHelper.getTemperatureData(player).setLevel(newLevel);
        }
    }
}
