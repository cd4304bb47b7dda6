/*
 * Defines an artifact that, while carried by a player, spends part of that player's fire
 * resistance to place a torch on the ground beneath them. All the work happens in m_6883_. It
 * returns early for non-players, when f_46443_ is set, on counts off the TICK_INTERVAL beat, or
 * when the player has no fire resistance. Otherwise it scans down for the first occupied block,
 * places a torch above it, and shortens the effect by EFFECT_COST_TICKS.
 */
package net.zenvolin.compatartifacts.compats.quark.item;

import artifacts.item.ArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FlameBead extends ArtifactItem {

    private static final int TICK_INTERVAL = 20; // 1 second
    private static final int EFFECT_COST_TICKS = 60; // 3 seconds loss per torch
    private static final int MAX_FALL_CHECK = 16; // blocks to look down

    public FlameBead(){
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    protected String getTooltipItemName() {
        return "flame_bead";
    }

    @Override
    public boolean isCosmetic(){
        return false;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int invslot, boolean selected) {
        if(!(entity instanceof Player player)) return;
        if(level.f_46443_) return;

        // Runs only when f_19797_ is a multiple of 20, e.g. 0, 20, 40, so at most one torch is
        // placed per 20 counts.
        if(player.f_19797_ % TICK_INTERVAL != 0) return;

        MobEffectInstance fireRes = player.m_21124_(MobEffects.f_19607_);
        if(fireRes == null) return;

        BlockPos playerPos = player.m_20183_();
        BlockPos below = playerPos.m_7495_();
        BlockPos groundPos = null;

        // Checks 16 positions, starting directly below the player's position; if all of them are
        // free, groundPos stays null and the method returns without placing anything.
        for (int i = 0; i < MAX_FALL_CHECK; i++) {
            BlockState state = level.m_8055_(below);
            if (!state.m_60795_()) {
                groundPos = below;
                break;
            }
            below = below.m_7495_();
        }

        if(groundPos == null) return;

        BlockPos torchPos = groundPos.m_7494_();
        BlockState torchState = Blocks.f_50081_.m_49966_();

        // Place torch if y space is free
        if(level.m_8055_(torchPos).m_60795_() && torchState.m_60710_(level, torchPos)){
            level.m_7731_(torchPos, torchState, 3);

            // Decrease fire resistance by 3 seconds
            int newDuration = fireRes.m_19557_() - EFFECT_COST_TICKS;

            // E.g. 100 ticks left minus 60 gives 40, so the effect is re-added with 40; 50 minus
            // 60 gives -10, so the effect is simply removed.
            if (newDuration <= 0) {
                player.m_21195_(MobEffects.f_19607_);
            } else {
                // Apply new reduced effect
                player.m_21195_(MobEffects.f_19607_);
                player.m_7292_(new MobEffectInstance(
                        MobEffects.f_19607_,
                        newDuration,
                        fireRes.m_19564_(),
                        fireRes.m_19571_(),
                        fireRes.m_19572_(),
                        fireRes.m_19575_()
                ));
            }
        }
    }
}
