/*
 * A wearable that reacts to damage taken by its wearer. The constructor subscribes onLivingHurt to
 * the Architectury living-hurt event. When a player who has the item equipped and is off cooldown
 * takes a hit of at least 1.0, and the level's m_5776_() is false, the handler launches eight
 * EntityChimeraProjectile spikes from 1.5 blocks above the player and starts a 1200-tick cooldown.
 * The handler always returns pass, so the damage itself goes through unchanged.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau.item;

import artifacts.item.wearable.WearableArtifactItem;

import com.hollingsworth.arsnouveau.common.entity.EntityChimeraProjectile;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class InfinityWildenSpike extends WearableArtifactItem {

    private static final Random RANDOM = new Random();
    private static final int COOLDOWN_TICKS = 1200;

    public InfinityWildenSpike() {
        // Each constructed instance adds its own listener, and the handler checks isEquippedBy, so
        // it acts only for entities wearing this item.
        EntityEvent.LIVING_HURT.register(this::onLivingHurt);
    }

    @Override
    protected String getTooltipItemName() {
        return "infinity_wilden_spike";
    }

    @Override
    protected boolean hasNonCosmeticEffects() {
        return true;
    }

    private EventResult onLivingHurt(LivingEntity entity, DamageSource source, float amount) {
        if (!(entity instanceof Player player)) return EventResult.pass();
        if (entity.m_9236_().m_5776_()) return EventResult.pass();
        if (!isEquippedBy(entity)) return EventResult.pass();
        // Hits below 1.0 damage are ignored, so tiny damage does not use up the cooldown.
        if (amount < 1.0f) return EventResult.pass();
        if (isOnCooldown(entity)) return EventResult.pass();

        // The cooldown starts only after spawning and only when the level is a ServerLevel;
        // otherwise nothing happens and no cooldown is set.
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            spawnChimeraSpikesAroundPlayer(serverLevel, player);
            addCooldown(entity, COOLDOWN_TICKS);
        }

        return EventResult.pass();
    }

    private void spawnChimeraSpikesAroundPlayer(ServerLevel level, Player player) {
        for (int i = 0; i < 8; i++) {
            // x and z are drawn from -1 to 1 and y from 0 to 0.5, so no spike starts with a
            // downward component. The vector is passed through m_82541_ and then m_82490_ with 1.5
            // before becoming the spike's motion.
            Vec3 direction = new Vec3(
                    RANDOM.nextDouble() * 2 - 1,
                    RANDOM.nextDouble() * 0.5,
                    RANDOM.nextDouble() * 2 - 1
            ).m_82541_();
            EntityChimeraProjectile chimeraSpike = new EntityChimeraProjectile(player, level);
            chimeraSpike.m_6034_(
                    player.m_20185_(),
                    player.m_20186_() + 1.5,
                    player.m_20189_()
            );
            chimeraSpike.m_20256_(direction.m_82490_(1.5));
            level.m_7967_(chimeraSpike);
            // The particle call sits inside the loop, so each trigger emits eight bursts of 10 at
            // the same point, 80 particles in all.
            level.m_8767_(
                    ParticleTypes.f_123796_,
                    player.m_20185_(),
                    player.m_20186_() + 1.0,
                    player.m_20189_(),
                    10,
                    0.1, 0.1, 0.1,
                    0.01
            );
        }
    }
}
