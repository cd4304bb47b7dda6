// Stand-in for Minecraft 1.20.1 net.minecraft.tags.FluidTags: the water and lava fluid tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(Registries.FLUID, new ResourceLocation("water"));
    public static final TagKey<Fluid> LAVA = TagKey.m_203882_(Registries.FLUID, new ResourceLocation("lava"));
}
