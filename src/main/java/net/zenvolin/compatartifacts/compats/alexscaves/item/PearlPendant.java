/*
 * A wearable that each worn tick zeroes a player's vertical motion when the fluid state at
 * pos.m_7495_() has the tag f_13131_. It also moves a player for whom m_5842_ is true to one above
 * their block y and zeroes their vertical motion.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public class PearlPendant extends WearableArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        // Only players are affected, and there is no side check, so this runs on both client and
        // server.
        if (entity instanceof Player player) {
            Level level = player.m_9236_();
            BlockPos pos = player.m_20183_();
            FluidState below = level.m_6425_(pos.m_7495_());

            // Lets the wearer stand on water
            if (below.m_205070_(FluidTags.f_13131_)) {
                // The x and z velocity is kept, and only the y velocity is set to 0.
                player.m_20334_(player.m_20184_().f_82479_, 0.0D, player.m_20184_().f_82481_);
                player.m_6853_(true);
            }

            if (player.m_5842_()) {
                // The y value becomes the block position plus one. A player at y 62.7 has block y
                // 62 and is moved to 63.0, with x and z unchanged and vertical motion then zeroed.
                player.m_6034_(player.m_20185_(), pos.m_123342_() + 1, player.m_20189_());
                player.m_20334_(player.m_20184_().f_82479_, 0.0D, player.m_20184_().f_82481_);
            }
        }
    }

}
