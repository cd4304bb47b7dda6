package net.zenvolin.compatartifacts.compats.irons_spellbooks.item;

import artifacts.item.ArtifactItem;

import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A food item gated by a player cooldown. Unlike the flame variant it grants only two effects.
 */
public class InfinityManaRegen extends ArtifactItem {

    private static final int COOLDOWN_TICKS = 2000; // 100 seconds

    public InfinityManaRegen() {
        super(new Properties()
            .m_41487_(1) // Item max stack size of 1
            .m_41489_(new FoodProperties.Builder()
                .effect(() -> new MobEffectInstance(MobEffectRegistry.INSTANT_MANA.get(), 400, 4), 1.0f) // 100% chance
                .effect(() -> new MobEffectInstance(MobEffects.f_19617_, COOLDOWN_TICKS, 0), 1.0f) // 100% chance
                .m_38765_()
                .m_38767_()));
    }

    @Override
    protected String getTooltipItemName() {
        return "infinity_mana_regen";
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Non-player entities skip the cooldown check and the sound and eat through the superclass
        // directly.
        if (entity instanceof Player player) {
            // Check if player is on cooldown
            if (isOnCooldown(player)) {
                // Only show the cooldown message if on cooldown
                player.m_5661_(Component.m_237115_("item.artifactsdelight.eternal_golden_apple.cooldown"), true);
                // Nothing is consumed and no effects are applied while the cooldown is active.
                return stack;
            }
            
            // Add cooldown
            addCooldown(player, COOLDOWN_TICKS);
            
            // Play sound
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 1.0F, 1.0F);
            
            // Save a copy so the finish() result stays correct even when this
            // is the last stack and finish() shrinks it to EMPTY in place.
            ItemStack resultCopy = stack.m_41777_();

            // Let the parent class handle eating and the food effects
            super.m_5922_(stack, level, entity);

            // If this was the last stack, finish() set it to EMPTY in place.
            // Return our pre-saved copy instead so we never return EMPTY.
            if (stack.m_41619_()) {
                return resultCopy;
            }

            // Otherwise give/drop the copy and return the (smaller) original.
            if (!player.m_150110_().f_35937_) {
                if (!player.m_150109_().m_36054_(resultCopy)) {
                    player.m_36176_(resultCopy, false);
                }
            }
            return stack;
        }
        
        return super.m_5922_(stack, level, entity);
    }
}
