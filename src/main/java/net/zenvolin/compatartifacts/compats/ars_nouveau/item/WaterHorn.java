/*
 * Wearable artifact whose worn tick, on a level where m_5776_ is false, gives a player for whom
 * m_20069_ holds a short MobEffects.f_19608_ effect. Because this runs on every worn tick, the
 * effect is renewed continuously while the condition holds.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class WaterHorn extends WearableArtifactItem {

    @Override
    protected String getTooltipItemName() {
        return "water_horn";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        // Nothing happens when m_5776_ is true, as it is for the client level built in
        // ArsNouveauTest.
        if (entity.m_9236_().m_5776_()) return;

        if (entity instanceof Player player && player.m_20069_()) {
            // The effect lasts 40 ticks at amplifier 0 and is reapplied each tick, so it ends at
            // most 40 ticks after the condition stops holding.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 40, 0, false, false));
        }
    }
}
