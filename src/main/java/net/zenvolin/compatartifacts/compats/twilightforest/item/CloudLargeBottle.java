/*
 * A wearable artifact that, on worn ticks for a player in levels where m_5776_ is false, sets an
 * ability flag, calls m_6885_ and holds the player at most 16 blocks above the first qualifying
 * block below them by forcing a downward vertical speed when higher. Each tick it also zeroes
 * f_19789_ and sets f_19864_. Unequipping clears two ability flags and calls m_6885_, except for
 * players for whom m_7500_ or m_5833_ is true.
 */
package net.zenvolin.compatartifacts.compats.twilightforest.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class CloudLargeBottle extends WearableArtifactItem {

    /**
     * Height above the found ground up to which no downward push is applied.
     */
    private static final double HEIGHT_OFFSET = 16.0;


    @Override
    protected String getTooltipItemName() {
        return "cloud_in_a_large_bottle";
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public SoundEvent getEquipSound() {
        return SoundEvents.f_11771_;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (!(entity instanceof Player player)) {
            return;
        }

        Level level = player.m_9236_();
        if (level.m_5776_()) {
            return; 
        }

        // Set on every tick rather than once on equip, so it is restored if anything clears it
        // while worn.
        player.m_150110_().f_35936_ = true;

        player.m_6885_(); 



        // Ground is searched straight down the player's block column on every tick, so the cap
        // follows the terrain beneath them.
        double groundY = findGroundY(level, player.m_20185_(), player.m_20186_(), player.m_20189_());
        double maxY = groundY + HEIGHT_OFFSET;

        double y = player.m_20186_();

        Vec3 motion = player.m_20184_();

        // Example: ground at 64 gives maxY 80; at y 85, dy is -5 and -1.5 is limited to -1.0; at y
        // 80.1 the -0.03 is raised to -0.05, so the push never fades to nothing.
        if (y > maxY) {
            double dy = maxY - y; // negatif
            double vy = Mth.m_14008_(dy * 0.3, -1.0, -0.05);
            // Horizontal motion is kept; only the vertical component is replaced.
            player.m_20334_(motion.f_82479_, vy, motion.f_82481_);
        }


        player.f_19789_ = 0.0f;
        player.f_19864_ = true;
    }

    @Override
    public void onUnequip(LivingEntity entity, ItemStack stack) {
        super.onUnequip(entity, stack);
        if (entity instanceof Player player && !player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;
            player.m_6885_();
        }
    }

    /**
     * Scans down from the player's block to the level's lowest y, skipping states for which
     * m_60795_ holds and the two listed blocks, and returns the first other block's y + 1. Player
     * at 70.4 over a qualifying block at 63 gives 64.0; if none is found the player's own y comes
     * back, so the cap sits 16 above the player.
     */
    private double findGroundY(Level level, double x, double y, double z) {
        int ix = Mth.m_14107_(x);
        int iy = Mth.m_14107_(y);
        int iz = Mth.m_14107_(z);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(ix, iy, iz);

        for (int yy = iy; yy >= level.m_141937_(); --yy) {
            pos.m_122178_(ix, yy, iz);
            BlockState state = level.m_8055_(pos);

            if (!state.m_60795_()
                    && !state.m_60713_(Blocks.f_50626_)
                    && !state.m_60713_(Blocks.f_50627_)) {

                return yy + 1.0;
            }
        }

        return y;
    }
}
