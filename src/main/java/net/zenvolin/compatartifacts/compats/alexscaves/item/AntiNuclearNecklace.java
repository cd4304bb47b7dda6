/*
 * A wearable that, on the server, removes the alexscaves irradiated effect from its wearer and
 * then waits 200 ticks before it can remove it again. The effect is looked up by its id in the
 * built-in effect registry on every eligible tick. If no effect is registered under that id, the
 * item does nothing.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AntiNuclearNecklace extends WearableArtifactItem {

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    private static final ResourceLocation EFFECT_ID = new ResourceLocation("alexscaves", "irradiated");

    private static final int COOLDOWN_TICKS = 200;

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (entity.m_9236_().m_5776_()) {
            return;
        }

        // The cooldown is checked before the registry lookup, so ticks spent on cooldown skip the
        // lookup.
        if (isOnCooldown(entity)) {
            return;
        }

        Optional<MobEffect> effect = BuiltInRegistries.f_256974_.m_6612_(EFFECT_ID);
        if (effect.isEmpty()) {
            return;
        }

        if (entity.m_21023_(effect.get())) {
            entity.m_21195_(effect.get());
            // The cooldown starts only after an effect has actually been removed, so a clean tick
            // leaves the necklace ready to clear the next dose at once.
            addCooldown(entity, COOLDOWN_TICKS);
        }
    }

    @Override
    public SoundEvent getEquipSound() {
        return SoundEvents.f_11679_;
    }
}
