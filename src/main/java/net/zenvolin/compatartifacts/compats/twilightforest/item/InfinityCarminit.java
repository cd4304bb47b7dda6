/*
 * A single-stack artifact item that adds 2.0 to a player's Attributes.f_22276_ value while an
 * InfinityCarminit is in inventory slot 8. The m_6883_ override checks slot 8 and adds or removes
 * the modifier accordingly. A player tick listener on the Forge bus only removes it, so removal
 * does not depend on m_6883_ being called. Both paths use one fixed UUID, and each checks for the
 * modifier first, so repeating either is harmless.
 */
package net.zenvolin.compatartifacts.compats.twilightforest.item;

import artifacts.item.ArtifactItem;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinityCarminit extends ArtifactItem {

    /**
     * Identifies this modifier so the presence checks and removal find exactly this bonus.
     */
    private static final UUID HEALTH_BONUS_UUID = UUID.fromString("6f52b4ba-97b1-4ec6-bc65-223456789def");
    private static final double HEALTH_BONUS = 2.0;

    public InfinityCarminit() {
        super(new Item.Properties().m_41487_(1));
        // Registering the instance is what lets the @SubscribeEvent method below receive player
        // ticks.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    protected String getTooltipItemName() {
        return "infinity_carminite";
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (level.m_5776_()) {
            return;
        }

        if (!(entity instanceof Player player)) {
            return;
        }

        AttributeInstance attribute = player.m_21051_(Attributes.f_22276_);

        if (attribute == null) {
            return;
        }

        // Any InfinityCarminit in slot 8 counts, not only the stack this call was made for.
        boolean inLastHotbarSlot = player.m_150109_().m_8020_(8).m_41720_() instanceof InfinityCarminit;

        if (inLastHotbarSlot) {
            addHealthBonus(attribute);
        } else {
            removeHealthBonus(attribute);
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Skips the START phase and levels where m_5776_ is true, so each tick is handled once.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        AttributeInstance attribute = event.player.m_21051_(Attributes.f_22276_);
        // Only removes; adding is left to m_6883_.
        if (attribute != null && !(event.player.m_150109_().m_8020_(8).m_41720_() instanceof InfinityCarminit)) {
            removeHealthBonus(attribute);
        }
    }

    private void addHealthBonus(AttributeInstance attribute) {
        // Added only when absent, so repeated calls never stack it; with ADDITION and no other
        // modifiers a value of 20.0 becomes 22.0 once.
        if (attribute.m_22111_(HEALTH_BONUS_UUID) == null) {
            attribute.m_22118_(new AttributeModifier(
                    HEALTH_BONUS_UUID,
                    "Infinity Carminite Bonus",
                    HEALTH_BONUS,
                    AttributeModifier.Operation.ADDITION
            ));
        }
    }

    private void removeHealthBonus(AttributeInstance attribute) {
        if (attribute.m_22111_(HEALTH_BONUS_UUID) != null) {
            attribute.m_22120_(HEALTH_BONUS_UUID);
        }
    }
}
