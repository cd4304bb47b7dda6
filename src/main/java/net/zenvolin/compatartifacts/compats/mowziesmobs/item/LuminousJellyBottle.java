/*
 * Wearable artifact with two linked behaviours keyed on MobEffects.f_19619_. Hits from a living
 * attacker who wears it deal 75% more damage to targets that carry that effect, through a listener
 * added to the Forge event bus in the constructor. When a player wears it, it removes that effect
 * from the wearer and then blocks doing so again for COOLDOWN_TICKS, using the base class
 * cooldown.
 */
package net.zenvolin.compatartifacts.compats.mowziesmobs.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LuminousJellyBottle extends WearableArtifactItem {

    private static final int COOLDOWN_TICKS = 20 * 60; // 60s

    public LuminousJellyBottle() {
        super();
        // Adds one listener for each constructed instance. The registry supplier builds the item,
        // so the number of listeners follows how many times this constructor runs.
        MinecraftForge.EVENT_BUS.addListener(this::onLivingHurt);
    }

    private void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();

        if (!target.m_21023_(MobEffects.f_19619_)) return;

        // The attacker comes from the source's m_7639_. A non-living or null result fails the
        // instanceof check, so no bonus is applied.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;
        if (!isEquippedBy(attacker)) return;

        float amount = event.getAmount();
        // Zero or negative amounts are left unchanged. Example: a hit of 8 becomes 8 × 1.75 = 14.
        if (amount <= 0f) return;

        event.setAmount(amount * 1.75f); // +75%
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        if (entity.m_9236_().f_46443_) return;

        if (!(entity instanceof Player player)) return;
        // While the cooldown runs, the effect stays on the wearer and no new cooldown is started.
        if (isOnCooldown(player)) return;

        if (player.m_21023_(MobEffects.f_19619_)) {
            player.m_21195_(MobEffects.f_19619_);
            addCooldown(player, COOLDOWN_TICKS);
        }
    }

    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
