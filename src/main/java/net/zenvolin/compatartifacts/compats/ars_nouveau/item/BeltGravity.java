/*
 * Makes a player wearing this belt fall faster. Each worn tick, while the level's f_46443_ flag is
 * false and the player is not m_20096_, extra downward speed is subtracted and capped at
 * MAX_DOWN_SPEED. The tick is skipped during the item's cooldown, when both m_7500_ and the
 * abilities flag f_35935_ hold, during m_21255_, and when m_20069_ or m_20077_ holds.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BeltGravity extends WearableArtifactItem {
    private static final double EXTRA_GRAVITY_MULTIPLIER = 8.0D;
    private static final double MAX_DOWN_SPEED = -3.5D;

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        if (!(entity instanceof Player player)) return;
        Level level = player.m_9236_();
        if (level.f_46443_) {
            return;
        }
        if (isOnCooldown(player)) return;
        if (player.m_7500_() && player.m_150110_().f_35935_) return;
        if (player.m_21255_()) return;
        if (player.m_20069_() || player.m_20077_()) return;

        if (!player.m_20096_()) {
            Vec3 vel = player.m_20184_();
            double vy = vel.f_82480_;
            double baseVanillaGravity = 0.08D;
            // The extra pull is 0.08 times 8, or 0.64 per tick. Example: vy 0.42 becomes -0.22,
            // while vy -3.0 would become -3.64 and is clamped to -3.5.
            double extra = baseVanillaGravity * EXTRA_GRAVITY_MULTIPLIER;
            vy -= extra;
            if (vy < MAX_DOWN_SPEED) vy = MAX_DOWN_SPEED;
            player.m_20334_(vel.f_82479_, vy, vel.f_82481_);
            player.f_19864_ = true;
        }
    }
}
