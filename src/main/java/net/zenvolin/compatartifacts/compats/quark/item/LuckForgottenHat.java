/*
 * Defines a wearable artifact that, on each worn tick, gives a wearing player two effects lasting
 * 40 ticks with amplifier 0 and both trailing flags false.
 */
package net.zenvolin.compatartifacts.compats.quark.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LuckForgottenHat extends WearableArtifactItem {

    @Override
    protected String getTooltipItemName() {
        return "luck_forgotten_hat";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        // Non-player entities are ignored even on the server.
        if (entity.m_9236_().m_5776_()) return; // Només al servidor

        // Aplicar efectes només als jugadors
        if (entity instanceof Player player) {
            // Each call re-adds both effects at 40 ticks, so once the calls stop they lapse within
            // 40 ticks.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 40, 0, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
