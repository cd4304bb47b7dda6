// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.LiquidBlock: a block holding a fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluid;

public class LiquidBlock extends Block {
    public final Fluid fluid;

    public LiquidBlock(Fluid fluid) {
        super(100);
        this.fluid = fluid;
    }

    @Override
    public boolean hasCollision() {
        return false;
    }
}
