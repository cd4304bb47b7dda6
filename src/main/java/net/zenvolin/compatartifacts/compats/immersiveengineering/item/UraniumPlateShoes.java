/*
 * Wearable item whose worn tick returns early when m_5776_ holds or the wearer fails m_20069_.
 * Otherwise it finds living entities in a box 5.0 around the wearer's bounds and gives each one
 * that passes m_20069_ a new effect instance lasting 100 ticks at amplifier 0.
 */
package net.zenvolin.compatartifacts.compats.immersiveengineering.item;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class UraniumPlateShoes extends WearableArtifactItem {
    protected String getTooltipItemName() {
        return "uranium_plate_shoes";
    }

    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        Level level = entity.m_9236_();

        if (level.m_5776_()) return;
        if (!entity.m_20069_()) return;

        // Affect other living entities in water within 5 blocks of the wearer
        AABB area = entity.m_20191_().m_82400_(5.0);
        // The predicate keeps only entities that pass m_20069_, and the e != entity test keeps the
        // wearer out of its own results.
        List<LivingEntity> entities = level.m_6443_(
            LivingEntity.class,
            area,
            e -> e.m_20069_() && e != entity
        );

        for (LivingEntity target : entities) {
            // Runs on every worn tick for each match, so a target is handed a fresh 100-tick
            // instance each tick while it stays matched.
            target.m_7292_(
                new MobEffectInstance(MobEffects.f_19614_, 100, 0)
            );
        }
    }

}
