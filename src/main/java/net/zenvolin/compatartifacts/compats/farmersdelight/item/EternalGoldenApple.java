/*
 * Everlasting food item with a fixed food value and two effect instances, built in the constructor
 * and handed to the EverlastingFoodItem parent. The eating cooldown and the enabled flag are
 * passed as suppliers that always return the same values.
 */
package net.zenvolin.compatartifacts.compats.farmersdelight.item;

import artifacts.item.EverlastingFoodItem;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class EternalGoldenApple extends EverlastingFoodItem {

    private static final int COOLDOWN_TICKS = 2000; // 100 seconds
    /**
     * Suppliers because the parent constructor takes them; these always return 2000 ticks and
     * true.
     */
    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public EternalGoldenApple() {
        super(
                new FoodProperties.Builder()
                        .m_38760_(4)
                        .m_38758_(1.2f)
                        .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 100, 1), 1.0f)
                        .m_38762_(new MobEffectInstance(MobEffects.f_19617_, 2400, 0), 1.0f)
                        .m_38765_()
                        .m_38767_(),
                EATING_COOLDOWN,
                IS_ENABLED
        );
    }

    @Override
    protected String getTooltipItemName() {
        return "eternal_golden_apple";
    }
}
