/*
 * A wearable artifact whose behavior comes from two Forge event listeners rather than from worn
 * ticks. When a hurt event's source entity is a player wearing it, the hurt entity gets
 * m_20254_(4). When a wearing player breaks a Blocks.f_50134_ block, 20 ticks are added to their
 * MobEffects.f_19607_ effect at its existing amplifier.
 */
package net.zenvolin.compatartifacts.compats.twilightforest.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;

public class FieryClaws extends WearableArtifactItem {

    public FieryClaws() {
        // Listeners are added by the constructor, so each instance built adds its own pair to the
        // global bus, and each checks isEquippedBy for that instance.
        MinecraftForge.EVENT_BUS.addListener(this::onLivingHurt);
        MinecraftForge.EVENT_BUS.addListener(this::onBreakBlock);
    }

    private void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();

        // Non-player sources and players not wearing the claws are ignored.
        if (event.getSource().m_7639_() instanceof Player player) {
            if (!this.isEquippedBy(player))return;

            target.m_20254_(4);
        }
    }

    private void onBreakBlock(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();

        // A break event may carry no player, so null is checked before isEquippedBy.
        if (player == null) {
            return;
        }

        if (!this.isEquippedBy(player)) {
            return;
        }

        if (!event.getState().m_60713_(Blocks.f_50134_)) {
            return;
        }

        MobEffectInstance current = player.m_21124_(MobEffects.f_19607_);
        int extra = 20 * 1;
        // Extends rather than replaces: an existing 100 ticks at amplifier 1 becomes 120 ticks at
        // amplifier 1; with no effect it starts at 20 ticks, amplifier 0.
        int newDuration = current == null
                ? extra
                : current.m_19557_() + extra;

        int amplifier = current == null
                ? 0
                : current.m_19564_();

        player.m_7292_(new MobEffectInstance(
                MobEffects.f_19607_,
                newDuration,
                amplifier,
                false,
                false,
                true
        ));
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
