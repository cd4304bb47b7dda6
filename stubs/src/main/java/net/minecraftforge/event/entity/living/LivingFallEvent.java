// Stand-in for Forge net.minecraftforge.event.entity.living.LivingFallEvent: a landing entity's fall, before damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
    /**
     * Final here, while Forge's event lets listeners set both values.
     */
    private final float distance;
    private final float damageMultiplier;

    public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) {
        super(entity);
        this.distance = distance;
        this.damageMultiplier = damageMultiplier;
    }

    @Override public boolean isCancelable() { return true; }

    public float getDistance() { return distance; }

    public float getDamageMultiplier() { return damageMultiplier; }
}
