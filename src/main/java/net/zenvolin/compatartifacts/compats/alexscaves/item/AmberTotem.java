/*
 * Adds a held item that cancels a server player's death, revives the player with effects, and then
 * starts a cooldown. Each instance registers its own death listener when it is built. The listener
 * is gated by the isEnabled supplier and looks for this exact item in the main hand, then the off
 * hand. When it finds the item, it sets health, clears and applies effects, sends an entity event
 * and interrupts the death. The cooldown length is read from its supplier each time the totem
 * fires.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.ArtifactItem;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AmberTotem extends ArtifactItem {
    private final Supplier<Integer> cooldown;
    private final Supplier<Boolean> isEnabled;

    public AmberTotem(Supplier<Integer> cooldown, Supplier<Boolean> isEnabled) {
        super(new Item.Properties());
        this.cooldown = cooldown;
        this.isEnabled = isEnabled;
        // The listener is bound to this instance, which is why findTotemInHands can compare held
        // items against this.
        EntityEvent.LIVING_DEATH.register(this::onLivingDeath);
    }

    @Override
    public boolean isCosmetic() {
        // A false enabled supplier marks the item cosmetic, and onLivingDeath also passes straight
        // through in that case.
        return !this.isEnabled.get();
    }

    @Override
    protected String getTooltipItemName() {
        return "amber_totem";
    }

    private EventResult onLivingDeath(LivingEntity entity, DamageSource source) {
        if (!this.isEnabled.get()) return EventResult.pass();
        if (entity instanceof ServerPlayer player) {
            if (player.m_9236_().m_5776_()) return EventResult.pass();
            // The cooldown is tracked per player and is started below after a successful revive,
            // so a second lethal hit during it kills the player normally.
            if (this.isOnCooldown(player)) return EventResult.pass();

            ItemStack totem = findTotemInHands(player);
            // The empty stack comes back when neither hand holds this item; the found stack is
            // only tested and never shrunk.
            if (totem.m_41619_()) return EventResult.pass();

            player.m_21153_(1.0F);
            player.m_21219_();
            // The three effects last 200, 100 and 200 ticks at amplifiers 1, 1 and 0, which is 10,
            // 5 and 10 seconds.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 0));

            player.m_9236_().m_7605_(player, (byte) 35);

            // The supplier is read at this point, so a changed value takes effect on the next
            // revive.
            this.addCooldown(player, this.cooldown.get());

            // Cancels the death
            return EventResult.interruptFalse();
        }
        return EventResult.pass();
    }

    private ItemStack findTotemInHands(ServerPlayer player) {
        // The main hand is checked first, so when both hands hold the totem the main-hand stack is
        // returned. The identity test against this means another AmberTotem instance would not
        // match.
        if (player.m_21205_().m_41720_() == this) {
            return player.m_21205_();
        }
        if (player.m_21206_().m_41720_() == this) {
            return player.m_21206_();
        }
        return ItemStack.f_41583_;
    }
}
