// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.CropBlock: a crop with AGE 0..7 that bone meal grows.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

    public CropBlock() {
        super(0);
        registerDefaultState(new BlockState(this, Map.of(AGE, 0)));
    }

    @Override
    public boolean hasCollision() {
        return false;
    }

    /**
     * Only farmland below counts here; vanilla also asks for enough light or open sky.
     */
    @Override
    public boolean canSurvive(Level level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_);
    }

    @Override
    public boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean isClient) {
        return state.getValue(AGE) < 7;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = Math.min(7, state.getValue(AGE) + 2 + random.m_188503_(4));
        level.m_7731_(pos, state.m_61124_(AGE, age), 2);
    }
}
