// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.Fluids: the vanilla fluids, registered and tagged.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

/**
 * Has no flowing water, unlike vanilla Fluids, so only lava has a flowing variant here.
 */
public class Fluids {
    public static final Fluid EMPTY = register(new Fluid("empty"), null);
    public static final Fluid WATER = register(new Fluid("water"), FluidTags.f_13131_);
    public static final Fluid LAVA = register(new Fluid("lava"), FluidTags.LAVA);
    public static final Fluid FLOWING_LAVA = register(new Fluid("flowing_lava", LAVA), FluidTags.LAVA);

    private static Fluid register(Fluid fluid, TagKey<Fluid> tag) {
        if (tag != null) fluid.tags.add(tag);
        return BuiltInRegistries.FLUID.register(new ResourceLocation(fluid.name), fluid);
    }
}
