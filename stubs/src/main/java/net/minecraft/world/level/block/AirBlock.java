// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.AirBlock: empty space.
package net.minecraft.world.level.block;

public class AirBlock extends Block {
    public AirBlock() {
        super(0);
    }

    @Override
    public boolean hasCollision() {
        return false;
    }
}
