/*
 * A wearable that feeds its wearer when they break blocks, with the chance and the amount both
 * growing with block hardness. The constructor registers the instance on the Forge event bus. The
 * break handler acts only on the server side, for a player who has the item equipped, and only for
 * blocks with positive hardness.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChocolateClaws extends WearableArtifactItem {
    /**
     * This one Random is static and is shared by every instance.
     */
    private static final Random RANDOM = new Random();

    public ChocolateClaws() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null) return;

        Level level = player.m_9236_();
        if (level.f_46443_) return;

        if (!this.isEquippedBy(player)) return;

        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        float hardness = state.m_60800_(level, pos);
        // Blocks with zero or negative hardness give nothing.
        if (hardness <= 0.0F) return;

        // Harder blocks give a higher chance and more food
        float normalized = Mth.m_14036_(hardness / 5.0F, 0.0F, 1.0F);
        // Hardness is divided by 5 and clamped to the range 0 to 1, giving a chance between 0.1
        // and 1.0. Hardness 1.5 gives a normalized value of 0.3 and a chance of 0.37; hardness 5
        // or more always succeeds.
        float chance = 0.1F + normalized * 0.9F;
        if (RANDOM.nextFloat() > chance) return;

        int minHalf = 1;
        int maxHalf = 10;
        // The cast truncates, so values run from 1 to 10. With normalized 0.3 the result is 1 +
        // (int)2.7 = 3, and saturation is 0.3.
        int halfPoints = minHalf + (int)((maxHalf - minHalf) * normalized);
        float saturation = halfPoints * 0.1F;
        player.m_36324_().m_38707_(halfPoints, saturation);
    }
}
