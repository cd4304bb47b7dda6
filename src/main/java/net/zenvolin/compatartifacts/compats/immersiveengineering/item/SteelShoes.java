/*
 * Wearable item that lowers the wearer's middle motion component by 0.15 on each worn tick,
 * stopping at -0.60. It only does this while m_20069_ holds and m_5833_ does not.
 */
package net.zenvolin.compatartifacts.compats.immersiveengineering.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class SteelShoes extends WearableArtifactItem {
    protected String getTooltipItemName() {
        return "steel_shoes";
    }

    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {

        if (!entity.m_20069_() || entity.m_5833_()) return;

        Vec3 motion = entity.m_20184_();
        double targetDown = -0.60D;

        // Pull the wearer down in water, capped at a maximum sink speed
        if (motion.f_82480_ > targetDown) {
            // Example: motion -0.50 becomes -0.65 and is clamped to -0.60, while 0.10 becomes
            // -0.05. Values already at or below -0.60 fail the check above and are left unchanged.
            double newY = motion.f_82480_ - 0.15D;
            if (newY < targetDown) newY = targetDown;
            entity.m_20334_(motion.f_82479_, newY, motion.f_82481_);
            entity.f_19812_ = true;
            entity.f_19864_ = true;
        }
    }
}
