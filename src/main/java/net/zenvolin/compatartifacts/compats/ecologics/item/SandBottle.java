/*
 * Wearable artifact that, on each worn tick where the level's m_5776_ is false, checks the block
 * under the wearing player. When onSand holds, it grants two mob effects of 40 ticks each.
 */
package net.zenvolin.compatartifacts.compats.ecologics.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SandBottle extends WearableArtifactItem  {
    @Override
    protected String getTooltipItemName() {
        return "sand_in_a_bottle";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        // The parent tick runs first, before the side check returns, so the inherited worn
        // behaviour is kept on both sides.
        super.wornTick(entity, stack);

        if (entity.m_9236_().m_5776_()) {
            return;
        }

        if (entity instanceof Player player) {
            BlockPos below = player.m_20183_().m_7495_();
            BlockState state = player.m_9236_().m_8055_(below);
            boolean onSand = state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49993_);
            if (!onSand) {
                return;
            }

            // Each effect is added only when m_21023_ reports it absent, so an existing instance
            // is left as it is. The 40-tick instance then lapses and is added again on a later
            // tick while the player stays on one of the two blocks.
            if (!player.m_21023_(MobEffects.f_19603_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 0, true, false));
            }

            if (!player.m_21023_(MobEffects.f_19600_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0, true, false));
            }
        }
    }
}
