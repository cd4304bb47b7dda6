// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.LightBlock: the invisible light source, LEVEL 0..15.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LightBlock extends Block {
    public static final IntegerProperty f_153657_ = IntegerProperty.create("level", 0, 15);

    public LightBlock() {
        super(-1);
        registerDefaultState(new BlockState(this, Map.of(f_153657_, 15)));
    }

    @Override
    public boolean hasCollision() {
        return false;
    }
}
