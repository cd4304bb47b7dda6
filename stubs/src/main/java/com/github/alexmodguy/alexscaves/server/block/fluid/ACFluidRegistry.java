// Stand-in for Alex's Caves' ACFluidRegistry: the acid fluids (source, flowing) and a placeable acid block.
package com.github.alexmodguy.alexscaves.server.block.fluid;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ACFluidRegistry {
    public static final DeferredRegister<Fluid> DEF_REG = DeferredRegister.create(ForgeRegistries.FLUIDS, "alexscaves");
    public static final DeferredRegister<Block> BLOCK_DEF_REG = DeferredRegister.create(ForgeRegistries.BLOCKS, "alexscaves");
    public static final RegistryObject<Fluid> ACID_FLUID_SOURCE = DEF_REG.register("acid", () -> new Fluid("alexscaves:acid"));
    public static final RegistryObject<Fluid> ACID_FLUID_FLOWING = DEF_REG.register("flowing_acid", () -> new Fluid("alexscaves:flowing_acid", ACID_FLUID_SOURCE.get()));
    public static final RegistryObject<LiquidBlock> ACID = BLOCK_DEF_REG.register("acid", () -> new LiquidBlock(ACID_FLUID_SOURCE.get()));
}
