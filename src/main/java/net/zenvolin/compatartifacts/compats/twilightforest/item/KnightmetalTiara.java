/*
 * A wearable artifact that cancels hurt events against its wearer when the damage source carries
 * the DamageTypeTags.f_268731_ tag. On worn ticks in levels without f_46443_ set, it calls
 * m_21219_ whenever m_21220_ is non-empty. The hurt listener is attached at normal priority by
 * each constructed instance.
 */
package net.zenvolin.compatartifacts.compats.twilightforest.item;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class KnightmetalTiara extends WearableArtifactItem {

    public KnightmetalTiara() {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, this::onLivingHurt);
    }

    private void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();

        if (!this.isEquippedBy(entity)) {
            return;
        }

        DamageSource source = event.getSource();

        if (source.m_269533_(DamageTypeTags.f_268731_)) {
            // The amount is zeroed as well as the event cancelled, so a later listener that still
            // receives cancelled events reads 0.
            event.setAmount(0.0f);
            event.setCanceled(true);
        }
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        if (entity.m_9236_().f_46443_) {
            return;
        }

        // m_21219_ is only called when m_21220_ reports something to clear.
        if (!entity.m_21220_().isEmpty()) {
            entity.m_21219_();
        }
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }
}
