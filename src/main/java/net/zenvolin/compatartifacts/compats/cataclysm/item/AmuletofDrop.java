/*
 * Wearable that gives its wearer effects near water, checked each tick and only where
 * level.f_46443_ is false. The constructor subscribes the instance to the Forge event bus, so
 * onLivingTick sees every living entity's tick and keeps only players wearing this item. A player
 * who touches water gets six effects. A player with water up to 16 blocks straight below gets only
 * one of them.
 */
package net.zenvolin.compatartifacts.compats.cataclysm.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AmuletofDrop extends WearableArtifactItem {

    public AmuletofDrop() {
        
        // Each constructed AmuletofDrop adds its own listener.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (!this.isEquippedBy(player)) return;

        Level level = player.m_9236_();
        if (level.f_46443_) return;

        BlockPos pos = player.m_20183_();
        boolean inWater = player.m_20069_() || player.m_20071_();

        boolean waterBelow = false;
        // 向下最多检查 16 格，看是否有水

for (int i = 1; i <= 16; i++) {
    BlockPos checkPos = pos.m_6625_(i);

    if (!level.m_46749_(checkPos)) {
        break; // 位置未加载或超出世界
    }

    var fluid = level.m_6425_(checkPos);

    if (fluid.m_205070_(FluidTags.f_13131_)) {
        waterBelow = true;
        break;
    }
}
        if (inWater) {
            // 完整 buff
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 60, 0, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60, 0, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 60, 0, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 60, 0, true, false, true));
        } else if (waterBelow) {
            // 半 buff
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 60, 0, true, false, true));
        }
    }
}
