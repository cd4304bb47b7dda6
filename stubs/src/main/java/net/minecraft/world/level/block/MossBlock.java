// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.MossBlock: bone meal spreads moss onto the stone around it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class MossBlock extends Block implements BonemealableBlock {
    public MossBlock() {
        super(0.1f);
    }

    @Override
    public boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean isClient) {
        return level.m_8055_(pos.m_7494_()).m_60795_();
    }

    /**
     * Turns all stone in the 5×5 square at this height into moss, where vanilla places a random
     * moss patch feature.
     */
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -2; dz <= 2; dz++) {
                BlockPos p = pos.m_7918_(dx, 0, dz);
                if (level.m_8055_(p).m_60713_(Blocks.STONE)) level.m_7731_(p, m_49966_(), 2);
            }
    }
}
