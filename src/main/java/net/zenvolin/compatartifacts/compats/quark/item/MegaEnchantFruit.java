/*
 * Defines an everlasting food that grants Absorption II and Regeneration II, with a fixed
 * 2000-tick cooldown and an always-true enabled check instead of the game-rule suppliers that the
 * crab legs pass.
 */
package net.zenvolin.compatartifacts.compats.quark.item;

import artifacts.item.EverlastingFoodItem;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;

public class MegaEnchantFruit extends EverlastingFoodItem {

    private static final int COOLDOWN_TICKS = 2000;
    /**
     * These suppliers return constants, so neither the 2000-tick cooldown nor the enabled state
     * can be changed through game rules.
     */
    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public MegaEnchantFruit() {
        super(
                new FoodProperties.Builder()
                        .m_38760_(4)
                        .m_38758_(0.3F)
                        .m_38762_(new MobEffectInstance(MobEffects.f_19617_, 600, 1), 1.0F) // Absorption II - 30s
                        .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 200, 1), 1.0F) // Regeneration II - 10s
                        .m_38765_() // Això fa que sempre es pugui menjar
                        .m_38767_(),
                EATING_COOLDOWN,
                IS_ENABLED
        );
    }

    @Override
    protected String getTooltipItemName() {
        return "mega_enchant_fruit";
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
