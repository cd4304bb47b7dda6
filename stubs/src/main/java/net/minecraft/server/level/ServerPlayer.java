// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerPlayer: a server-side player; the break-block host action.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    /**
     * Only posts the break event and sets air; there are no drops, no tool damage and no game-mode
     * checks.
     */
    public boolean destroyBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this))) return false;
        level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        return true;
    }
}
