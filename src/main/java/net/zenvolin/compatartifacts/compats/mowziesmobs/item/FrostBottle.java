/*
 * Wearable artifact that acts on each worn tick where m_9236_().f_46443_ is false. It removes the
 * effect registered as mowziesmobs:frostbite and resets the m_146888_ value to zero.
 */
package net.zenvolin.compatartifacts.compats.mowziesmobs.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FrostBottle extends WearableArtifactItem {

    /**
     * The effect is resolved through the Forge effect registry on every tick, not by class
     * reference. The null check below covers the case where no effect is registered under this id.
     */
    private static final ResourceLocation FROSTBITE_ID = new ResourceLocation("mowziesmobs", "frostbite");

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        if (entity.m_9236_().f_46443_) return;

        // 1) Remove the frostbite effect
        MobEffect frostbite = ForgeRegistries.MOB_EFFECTS.getValue(FROSTBITE_ID);
        if (frostbite != null && entity.m_21023_(frostbite)) {
            entity.m_21195_(frostbite);
        }

        // 2) Clear the freeze meter
        if (entity.m_146888_() > 0) {
            entity.m_146917_(0);
        }
    }

    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
