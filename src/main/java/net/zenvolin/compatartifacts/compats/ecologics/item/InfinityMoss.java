/*
 * Inventory artifact that, every TICK_INTERVAL ticks, runs the BonemealableBlock growth call on a
 * matching block under a player who carries it in the scanned stack list. The constructor
 * registers the item on the Forge event bus. onPlayerTick then checks, in order, the end phase,
 * the inventory, the tick counter and the side, and only after all of these looks at the block
 * below.
 */
package net.zenvolin.compatartifacts.compats.ecologics.item;

import artifacts.item.ArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinityMoss extends ArtifactItem {
    /**
     * Period between growth attempts: with player.f_19797_ % 20 == 0, counter values 0, 20 and 40
     * pass, and the 19 ticks in between return early.
     */
    private static final int TICK_INTERVAL = 20;

    public InfinityMoss() {
        super(new Item.Properties().m_41487_(1));
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    protected String getTooltipItemName() {
        return "infinity_moss";
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Player player = event.player;
        Level level = player.m_9236_();

        if (!hasInfinityMossInInventory(player)) {
            return;
        }

        if (player.f_19797_ % TICK_INTERVAL != 0) {
            return;
        }

        // Returns when level.m_5776_() is true; past this point the level is cast to ServerLevel
        // for the growth call, so this check must stay before it.
        if (level.m_5776_()) {
            return;
        }

        BlockPos posBelow = player.m_20183_().m_7495_();
        BlockState stateBelow = level.m_8055_(posBelow);

        // Both conditions must hold: the state must match Blocks.f_152544_, and its block must
        // implement BonemealableBlock, which also binds bonemealable for the call.
        if (stateBelow.m_60713_(Blocks.f_152544_)
                && stateBelow.m_60734_() instanceof BonemealableBlock bonemealable) {
            bonemealable.m_214148_((ServerLevel) level, level.f_46441_, posBelow, stateBelow);
        }
    }

    /**
     * Linear scan of the stacks in player.m_150109_().f_35974_ that returns at the first stack
     * whose item is any InfinityMoss instance; stacks outside that list are not examined.
     */
    private boolean hasInfinityMossInInventory(Player player) {
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() instanceof InfinityMoss) {
                return true;
            }
        }
        return false;
    }
}
