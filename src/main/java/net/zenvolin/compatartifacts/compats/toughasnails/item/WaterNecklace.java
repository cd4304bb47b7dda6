/*
 * A wearable artifact that, on each worn tick for a player, tops Tough As Nails thirst and
 * hydration up to 20 and sets exhaustion to 0. Levels with f_46443_ set are skipped. It also does
 * nothing when thirst is disabled globally or the player has no thirst data.
 */
package net.zenvolin.compatartifacts.compats.toughasnails.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import toughasnails.api.thirst.IThirst;
import toughasnails.api.thirst.ThirstHelper;

public class WaterNecklace extends WearableArtifactItem {

    /**
     * Ceilings the refill aims for; drink receives the gap between these and the current values.
     */
    private static final int MAX_THIRST = 20;
    private static final float MAX_HYDRATION = 20.0f;
    
    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        if (entity.m_9236_().f_46443_) {
            return;
        }

        if (entity instanceof Player player) {
            if (!ThirstHelper.isThirstEnabled()) {
                return;
            }

            IThirst thirst = ThirstHelper.getThirst(player);
            
            if (thirst == null) {
                return;
            }

            int currentThirst = thirst.getThirst();
            float currentHydration = thirst.getHydration();

            // Runs when either value is short or the player is flagged thirsty, so a full but
            // thirsty player still has exhaustion reset.
            if (currentThirst < MAX_THIRST || currentHydration < MAX_HYDRATION || thirst.isThirsty())
            {
                // Gaps are clamped at zero so a value above its ceiling is never drained; thirst
                // 14 with hydration 20.5 gives drink(6, 0.0).
                int deltaThirst = MAX_THIRST - currentThirst;
                float deltaHydration = MAX_HYDRATION - currentHydration;
                
                if (deltaThirst < 0) {
                    deltaThirst = 0;
                }
                if (deltaHydration < 0.0f) {
                    deltaHydration = 0.0f;
                }

                thirst.drink(deltaThirst, deltaHydration);

                thirst.setExhaustion(0.0f);
            }
        }
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

}
