/*
 * Defines a wearable artifact that slowly adds mana to nearby Botania mana pools while worn.
 * wornTick works only when level.f_46443_ is false and only on ticks where the wearer's f_19797_
 * is a multiple of 60; it then scans the cube around the wearer and gives each pool a 20% chance
 * of 5 mana.
 */
package net.zenvolin.compatartifacts.compats.botania.item;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

import vazkii.botania.api.mana.ManaPool;

public class ManaGoggles extends WearableArtifactItem {
    private static final int RADIUS = 3;
    private static final int TICK_INTERVAL = 60; // 3 секунды

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected String getTooltipItemName() {
        return "mana_goggles";
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        Level level = entity.m_9236_();
        if (level.f_46443_) return;
        // When f_19797_ is 60, 120, 180 and so on, the scan runs; on every other tick the method
        // returns at once. On average, a pool gains 5 × 0.2 = 1 mana per 60-tick pulse.
        if (entity.f_19797_ % TICK_INTERVAL != 0) return;

        BlockPos center = entity.m_20183_();
        AABB area = new AABB(center).m_82400_(RADIUS);

        // For a wearer at x = 10, the box spans 7.0 to 14.0, so this loop covers 7 to 13 on that
        // axis, the same for y and z.
        for (int x = (int) area.f_82288_; x < (int) area.f_82291_; x++) {
            for (int y = (int) area.f_82289_; y < (int) area.f_82292_; y++) {
                for (int z = (int) area.f_82290_; z < (int) area.f_82293_; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockEntity be = level.m_7702_(pos);
                    if (be instanceof ManaPool pool) {
                        // Каждый бассейн получает ману с шансом 20%
                        if (level.m_213780_().m_188501_() < 0.2f) {
                            // The roll is made separately for each pool, so in one pulse some
                            // pools nearby may gain mana while others do not.
                            pool.receiveMana(5);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flags) {

        // Adds nothing beyond the inherited tooltip.
        super.m_7373_(stack, level, tooltip, flags);
    }
}
