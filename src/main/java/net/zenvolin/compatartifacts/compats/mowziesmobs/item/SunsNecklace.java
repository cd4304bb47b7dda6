/*
 * Wearable artifact that keeps EffectHandler.SUNS_BLESSING on a player who wears it. On each worn
 * tick it adds a short instance of the effect whenever m_21023_ no longer reports it.
 */
package net.zenvolin.compatartifacts.compats.mowziesmobs.item;

import artifacts.item.wearable.WearableArtifactItem;

import com.bobmowzie.mowziesmobs.server.potion.EffectHandler;
import com.bobmowzie.mowziesmobs.server.potion.EffectSunsBlessing;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SunsNecklace extends WearableArtifactItem {

    protected String getTooltipItemName() {
        return "suns_necklace";
    }

    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        // Skips when m_5776_ is true. Wearers that are not players get nothing.
        if (entity.m_9236_().m_5776_()) return;
        if (!(entity instanceof Player player)) return;

        // Keep a short, refreshed Sun's Blessing on the wearer
        if (EffectHandler.SUNS_BLESSING.isPresent()) {
            EffectSunsBlessing effect = EffectHandler.SUNS_BLESSING.get();
            if (!player.m_21023_(effect)) {
                // The instance lasts 20 ticks at amplifier 0, with ambient false, visible false
                // and the icon shown. m_7292_ is not called while m_21023_ returns true.
                player.m_7292_(new MobEffectInstance(effect, 20, 0, false, false, true));
            }
        }
    }
}
