/*
 * Food item built on EverlastingFoodItem. Its food properties grant EffectHandler.POISON_RESIST,
 * and it passes a fixed 2000-tick eating cooldown and an always-true enabled flag to the base
 * class.
 */
package net.zenvolin.compatartifacts.compats.mowziesmobs.item;

import artifacts.item.EverlastingFoodItem;

import com.bobmowzie.mowziesmobs.server.potion.EffectHandler;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;

public class TinnedFoliaath extends EverlastingFoodItem {

    /**
     * 20 * 100 = 2000 ticks, which is 100 seconds at 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 20 * 100;

    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public TinnedFoliaath() {
        super(
                new FoodProperties.Builder()
                        .m_38760_(4)
                        .m_38758_(0.3F)
                        .effect(() -> new MobEffectInstance(EffectHandler.POISON_RESIST.get(), 20 * 50, 4), 1.0F)
                        .m_38765_()
                        .m_38767_(),
                EATING_COOLDOWN,
                IS_ENABLED
        );
    }

    protected String getTooltipItemName() {
        return "tinned_foliaath";
    }
}
