// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Blocks: the vanilla blocks used, registered with their tags.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block AIR = register("air", new AirBlock());
    public static final Block f_50627_ = register("cave_air", new AirBlock());
    public static final Block f_50626_ = register("void_air", new AirBlock());
    public static final Block STONE = register("stone", new Block(1.5f), BlockTags.f_144282_);
    public static final Block OAK_LOG = register("oak_log", new Block(2.0f), BlockTags.f_144280_);
    public static final Block OBSIDIAN = register("obsidian", new Block(50f), BlockTags.f_144282_);
    public static final Block f_50493_ = register("dirt", new Block(0.5f), BlockTags.f_144274_, BlockTags.MINEABLE_WITH_SHOVEL);
    public static final Block f_50440_ = register("grass_block", new Block(0.6f), BlockTags.f_144274_, BlockTags.MINEABLE_WITH_SHOVEL);
    public static final Block f_50093_ = register("farmland", new Block(0.6f), BlockTags.MINEABLE_WITH_SHOVEL);
    public static final Block f_49992_ = register("sand", new Block(0.5f), BlockTags.MINEABLE_WITH_SHOVEL);
    public static final Block f_49993_ = register("red_sand", new Block(0.5f), BlockTags.MINEABLE_WITH_SHOVEL);
    public static final Block f_50134_ = register("netherrack", new Block(0.4f), BlockTags.f_144282_);
    public static final Block f_152544_ = register("moss_block", new MossBlock(), BlockTags.f_144274_, BlockTags.f_144281_);
    public static final Block f_152480_ = register("light", new LightBlock());
    public static final Block WHEAT = register("wheat", new CropBlock());
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER));
    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA));
    public static final Block f_50081_ = register("torch", new Block(0) {
        @Override
        public boolean hasCollision() {
            return false;
        }

        // Any colliding block below holds a torch here, where vanilla asks that the block's top
        // face can support the centre.
        @Override
        public boolean canSurvive(Level level, BlockPos pos) {
            return level.m_8055_(pos.m_7495_()).m_60734_().hasCollision();
        }
    });

    /**
     * Tags are fixed on the block at registration here, where vanilla binds block tags from data
     * packs when they load.
     */
    @SafeVarargs
    private static Block register(String id, Block block, TagKey<Block>... tags) {
        block.tags.addAll(java.util.List.of(tags));
        return BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block);
    }
}
