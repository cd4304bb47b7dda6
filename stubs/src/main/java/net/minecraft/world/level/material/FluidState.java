// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.FluidState: the fluid at a position.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid m_76152_() {
        return fluid;
    }

    public boolean isEmpty() {
        return fluid == Fluids.EMPTY;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return fluid.tags.contains(tag);
    }

    @Override
    public String toString() {
        return "FluidState{" + fluid + "}";
    }
}
