// Stand-in for Architectury dev.architectury.event.events.common.EntityEvent: living hurt and death hooks.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Only hurt and death hooks exist here; Architectury's EntityEvent defines more, such as entity
 * adding.
 */
public interface EntityEvent {
    Event<LivingDeath> LIVING_DEATH = EventFactory.createEventResult(LivingDeath.class);
    Event<LivingHurt> LIVING_HURT = EventFactory.createEventResult(LivingHurt.class);

    interface LivingDeath {
        EventResult die(LivingEntity entity, DamageSource source);
    }

    interface LivingHurt {
        EventResult hurt(LivingEntity entity, DamageSource source, float amount);
    }
}
