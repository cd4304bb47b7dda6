// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.entity.TickingBlockEntity: a block entity the level ticks.
package net.minecraft.world.level.block.entity;

public interface TickingBlockEntity {
    void tick();
}
