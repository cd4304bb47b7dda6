// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Block: hardness, tags, default state, collision.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final float destroySpeed;
    public final Set<TagKey<Block>> tags = new HashSet<>();
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(float destroySpeed) {
        this.destroySpeed = destroySpeed;
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    protected void registerDefaultState(BlockState state) {
        defaultState = state;
    }

    public float getDestroySpeed() {
        return destroySpeed;
    }

    public boolean hasCollision() {
        return true;
    }

    public boolean canSurvive(Level level, BlockPos pos) {
        return true;
    }

    /**
     * Gives the bare registry id, where vanilla Block prints Block{id}; BlockState adds the braces
     * itself.
     */
    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.BLOCK.getKey(this));
    }
}
