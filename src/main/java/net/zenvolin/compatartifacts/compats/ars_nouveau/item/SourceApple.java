/*
 * Defines a reusable food item on EverlastingFoodItem that carries a MobEffectInstance of
 * ModPotions.MANA_REGEN_EFFECT, with a 2000-tick cooldown between eatings and an availability flag
 * that is always true.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau.item;

import artifacts.item.EverlastingFoodItem;

import com.hollingsworth.arsnouveau.setup.registry.ModPotions;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;

public class SourceApple extends EverlastingFoodItem {

    private static final int COOLDOWN_TICKS = 2000;
    /**
     * At 20 ticks per second, 2000 ticks is 100 seconds between eatings.
     */
    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;

    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public SourceApple() {
        super(
                new FoodProperties.Builder()
                        .m_38760_(5)
                        .m_38758_(0.5f)
                        .m_38762_(new MobEffectInstance(
                                ModPotions.MANA_REGEN_EFFECT.get(),
                                200,
                                100
                        ), 1.0f)
                        .m_38765_()
                        .m_38767_(),
                EATING_COOLDOWN,
                IS_ENABLED
        );
    }

    @Override
    protected String getTooltipItemName() {
        return "source_apple";
    }
}
