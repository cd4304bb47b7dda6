/*
 * Wearable artifact that cancels fall events for players wearing it. The constructor subscribes
 * each instance to the Forge event bus, so onLivingFall receives every living entity's fall and
 * narrows it down to players who have it equipped.
 */
package net.zenvolin.compatartifacts.compats.ecologics.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FallPenguinFeather extends WearableArtifactItem {
    public FallPenguinFeather() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    protected String getTooltipItemName() {
        return "fall_penguin_feather";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @SubscribeEvent
    public void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!isEquippedBy(player)) {
                return;
            }
            // Cancelling stops the fall from being processed further; entities that are not
            // players, and players without the feather, pass through with the event untouched.
            event.setCanceled(true);
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
