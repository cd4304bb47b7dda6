/*
 * Artifact that, when used on a block, runs the BonemealableBlock growth call on each eligible
 * block in a square around the clicked position. It then takes one item from the used stack.
 */
package net.zenvolin.compatartifacts.compats.farmersdelight.item;

import artifacts.item.ArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class EnhancedBoneMeal extends ArtifactItem {
    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    protected String getTooltipItemName() {
        return "enhanced_bone_meal";
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Away from a ServerLevel the use returns PASS and leaves the stack alone; the random
        // source and growth calls below need the server level.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.PASS;
        }

        BlockPos origin = context.m_8083_();
        RandomSource random = serverLevel.m_213780_();
        // With radius 5, dx and dz each run from -5 to 5. That covers an 11 by 11 square of 121
        // positions, all on the clicked block's Y level.
        int radius = 5;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos targetPos = origin.m_7918_(dx, 0, dz);
                BlockState state = serverLevel.m_8055_(targetPos);
                if (!(state.m_60734_() instanceof BonemealableBlock growable)) {
                    continue;
                }
                // Blocks for which m_7370_ returns false, called with false as its last argument,
                // are skipped without growing.
                if (!growable.m_7370_(serverLevel, targetPos, state, false)) {
                    continue;
                }
                growable.m_214148_(serverLevel, random, targetPos, state);
            }
        }

        // One item is taken on every server-side use, even when no block in the square grew.
        context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
