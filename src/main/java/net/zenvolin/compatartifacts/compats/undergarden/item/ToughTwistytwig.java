/*
 * Wearable artifact that counts worn ticks in its stack's tag, up to 12,000, and on every wornTick
 * call reapplies a 40-tick mob effect whose amplifier grows with that count. This work runs only
 * when f_46443_ is false, and the counter lives on the stack rather than on the wearer.
 */
package net.zenvolin.compatartifacts.compats.undergarden.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ToughTwistytwig extends WearableArtifactItem {
    private static final String TICKS_KEY = "compatartifacts_twistytwig_ticks";
    private static final int MAX_TICKS = 12_000;

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        if (entity.m_9236_().f_46443_) return;

        CompoundTag tag = stack.m_41784_();
        int ticks = tag.m_128451_(TICKS_KEY);

        // Stops counting at MAX_TICKS, so the stored value never goes past 12,000.
        if (ticks < MAX_TICKS) {
            ticks++;
            tag.m_128405_(TICKS_KEY, ticks);
        }

        // Effect level grows with the time the item has been worn, capped at amplifier 4
        float progress = Math.min(1.0f, ticks / (float) MAX_TICKS);
        // For example, 3,000 ticks gives progress 0.25 and amplifier 1, 11,999 gives 3.9997 which
        // truncates to 3, and only 12,000 reaches 4.
        int amplifier = Math.min(4, (int) (progress * 4.0f));

        int duration = 40;

        entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, amplifier, false, false, true));
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
