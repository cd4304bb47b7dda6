/*
 * Keeps a player wearing this relic from sinking into acid. Each worn tick checks the fluid in the
 * block under the player's feet and in the feet block itself, and isAcid matches either the source
 * or the flowing acid fluid. Acid below cancels vertical motion, sets the player's m_6853_ flag
 * and resets f_19789_. Acid at the feet also lifts the player to the top of that block. Non-player
 * wearers are ignored.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.wearable.WearableArtifactItem;

import com.github.alexmodguy.alexscaves.server.block.fluid.ACFluidRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class PolymerRelic extends WearableArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {return true; }
    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (!(entity instanceof Player player)) return;

        Level level = player.m_9236_();
        BlockPos feetPos = player.m_20183_();
        BlockPos lowerPos = feetPos.m_7495_();

        FluidState belowState = level.m_6425_(lowerPos);
        if (isAcid(belowState)) {
            Vec3 motion = player.m_20184_();
            player.m_20334_(motion.f_82479_, 0, motion.f_82481_);
            player.m_6853_(true); 
            player.f_19789_ = 0.0F;
        }

        FluidState topState = level.m_6425_(feetPos);
        if (isAcid(topState)) {
            // Example: a player at y 64.3 inside an acid block at y 64 is moved to y 65, keeping x
            // and z.
            player.m_6034_(player.m_20185_(), feetPos.m_123342_() + 1, player.m_20189_());
            Vec3 motion = player.m_20184_();
            player.m_20334_(motion.f_82479_, 0, motion.f_82481_);
            player.f_19789_ = 0.0F;
        }
    }

    private boolean isAcid(FluidState state) {
        return state.m_76152_().m_6212_(ACFluidRegistry.ACID_FLUID_SOURCE.get()) ||
                state.m_76152_().m_6212_(ACFluidRegistry.ACID_FLUID_FLOWING.get());
    }
}
