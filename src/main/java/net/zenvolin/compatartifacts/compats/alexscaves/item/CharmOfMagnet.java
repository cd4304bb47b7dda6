/*
 * A wearable that, on each server tick while worn and activated, adds a fixed-size push straight
 * away from the wearer to the velocity of every other living entity found in a box around the
 * wearer. The box is the wearer's bounding box grown by 5.0 on every side.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CharmOfMagnet extends WearableArtifactItem {
    private static final double RADIUS = 5.0D;
    /**
     * The push is added to the existing velocity on every tick, so it builds up: an entity that
     * stays in range for 3 ticks gains 4.5 in total.
     */
    private static final double STRENGTH = 1.5D;

    public CharmOfMagnet() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (entity.m_9236_().m_5776_()) return;
        if (!isActivated(stack)) return;

        Level level = entity.m_9236_();
        AABB box = entity.m_20191_().m_82400_(RADIUS);
        // The filter leaves out the wearer and keeps only entities for which m_6084_ is true.
        List<LivingEntity> nearby = level.m_6443_(LivingEntity.class, box, e -> e != entity && e.m_6084_());
        Vec3 playerPos = entity.m_20182_();

        // Push every nearby living entity away from the wearer
        for (LivingEntity other : nearby) {
            Vec3 dir = other.m_20182_().m_82546_(playerPos);
            // An entity at exactly the wearer's position has a zero-length direction, which cannot
            // be normalised, so it is skipped.
            if (dir.m_82556_() == 0.0D) continue;
            // The direction is scaled to length 1.5. For example, an offset of (3, 0, 4) has
            // length 5 and gives a push of (0.9, 0, 1.2).
            Vec3 push = dir.m_82541_().m_82490_(STRENGTH);
            other.m_20256_(other.m_20184_().m_82549_(push));
            other.f_19864_ = true;
        }
    }

}
