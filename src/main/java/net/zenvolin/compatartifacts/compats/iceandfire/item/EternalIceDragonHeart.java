/*
 * Makes a food item on EverlastingFoodItem that matches the dragon heart in every builder value
 * and supplier, differing only in its third 2000-tick effect and in its tooltip string.
 */
package net.zenvolin.compatartifacts.compats.iceandfire.item;

import artifacts.item.EverlastingFoodItem;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class EternalIceDragonHeart extends EverlastingFoodItem {

    private static final int COOLDOWN_TICKS = 2000; // 100 seconds
    /**
     * Both suppliers return constants, so neither the cooldown nor the enabled flag can change at
     * runtime.
     */
    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public EternalIceDragonHeart() {
        super(
                new FoodProperties.Builder()
                        .m_38760_(8)
                        .m_38758_(1.0f)
                        .m_38762_(new MobEffectInstance(MobEffects.f_19617_, 200, 1), 0.5f)
                        .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 200, 1), 0.5f)
                        .m_38762_(new MobEffectInstance(MobEffects.f_19608_, 2000, 1), 1f) // Water Breathing for 2000 ticks
                        .m_38765_()
                        .m_38767_(),
                EATING_COOLDOWN,
                IS_ENABLED
        );
    }

    @Override
    protected String getTooltipItemName() {
        return "eternal_ice_dragon_heart";
    }
}
