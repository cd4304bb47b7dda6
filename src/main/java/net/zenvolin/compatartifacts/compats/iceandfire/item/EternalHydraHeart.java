/*
 * Makes a food item on EverlastingFoodItem with the same constant cooldown and enabled suppliers
 * as the other hearts, but with builder values 10 and 0.9f and a single effect entry.
 */
package net.zenvolin.compatartifacts.compats.iceandfire.item;

import artifacts.item.EverlastingFoodItem;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class EternalHydraHeart extends EverlastingFoodItem {

    private static final int COOLDOWN_TICKS = 2000; // 100 seconds
    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public EternalHydraHeart() {
        super(
                new FoodProperties.Builder()
                        .m_38760_(10)
                        .m_38758_(0.9f)
                        .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 200, 9), 1.0f)
                        .m_38765_()
                        .m_38767_(),
                    EATING_COOLDOWN,
                    IS_ENABLED
        );
    }

    @Override
    protected String getTooltipItemName() {
        return "eternal_hydra_heart";
    }
}
