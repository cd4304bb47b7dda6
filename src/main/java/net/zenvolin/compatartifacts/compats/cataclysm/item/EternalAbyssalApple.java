/*
 * Reusable food that can also give the eating player random effects. After the superclass handles
 * eating, the branch that runs only where f_46443_ is false builds a list of 33 vanilla and 11
 * Cataclysm effects. It rolls each one separately against EFFECT_CHANCE and gives each success a
 * random duration and amplifier. The stack returned by the superclass is passed back unchanged.
 */
package net.zenvolin.compatartifacts.compats.cataclysm.item;

import artifacts.item.EverlastingFoodItem;

import com.github.L_Ender.cataclysm.init.ModEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EternalAbyssalApple extends EverlastingFoodItem {

    /**
     * 500 * 4 = 2000 ticks, handed to the superclass through EATING_COOLDOWN.
     */
    private static final int COOLDOWN_TICKS = 500 * 4;

    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;

    /**
     * A supplier that always returns true, passed as the superclass's enable flag.
     */
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    // 效果持续时间：140 ~ 2400 tick
    private static final int MIN_DURATION_TICKS = 140;
    private static final int MAX_DURATION_TICKS = 2400;

    /**
     * Each effect gets its own roll, so one meal can apply several effects or none.
     */
    private static final float EFFECT_CHANCE = 0.1f;

    public EternalAbyssalApple() {
        // The builder chain sets this item's food values. The cooldown and enable flag are passed
        // as suppliers, not as plain values.
        super(
                new FoodProperties.Builder()
                        .m_38760_(6)
                        .m_38758_(0.7F)
                        .m_38765_()
                        .m_38767_(),

                EATING_COOLDOWN,

                IS_ENABLED
        );

    }

    @Override
    protected String getTooltipItemName() {

        return "eternal_abyssal_apple";
    }

    // 每个效果各有 EFFECT_CHANCE 的几率以随机时长和强度施加
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {

        // The superclass runs first, so any effects come on top of what eating itself does. Its
        // returned stack is what this method returns.
        ItemStack result = super.m_5922_(stack, level, entity);

        // Skipped when f_46443_ is set or when a non-player entity eats.
        if (!level.f_46443_ && entity instanceof Player player) {
            
            RandomSource random = level.m_213780_();

            // Rebuilt for every meal. The order decides which effect uses which random draw.
            List<MobEffect> effects = new ArrayList<>();

            // ===== 原版效果 =====
            effects.add(MobEffects.f_19617_);
            effects.add(MobEffects.f_19605_);
            effects.add(MobEffects.f_19616_);
            effects.add(MobEffects.f_19601_);
            effects.add(MobEffects.f_19594_);
            effects.add(MobEffects.f_19610_);
            effects.add(MobEffects.f_19592_);
            effects.add(MobEffects.f_19604_);
            effects.add(MobEffects.f_19600_);
            effects.add(MobEffects.f_19606_);
            effects.add(MobEffects.f_216964_);
            effects.add(MobEffects.f_19599_);
            effects.add(MobEffects.f_19593_);
            effects.add(MobEffects.f_19598_);
            effects.add(MobEffects.f_19607_);
            effects.add(MobEffects.f_19619_);
            effects.add(MobEffects.f_19602_);
            effects.add(MobEffects.f_19595_);
            effects.add(MobEffects.f_19612_);
            effects.add(MobEffects.f_19609_);
            effects.add(MobEffects.f_19603_);
            effects.add(MobEffects.f_19620_);
            effects.add(MobEffects.f_19621_);
            effects.add(MobEffects.f_19597_);
            effects.add(MobEffects.f_19596_);
            effects.add(MobEffects.f_19611_);
            effects.add(MobEffects.f_19614_);
            effects.add(MobEffects.f_19618_);
            effects.add(MobEffects.f_19591_);
            effects.add(MobEffects.f_19590_);
            effects.add(MobEffects.f_19608_);
            effects.add(MobEffects.f_19613_);
            effects.add(MobEffects.f_19615_);

            // ===== Cataclysm =====
            effects.add(ModEffect.EFFECTMONSTROUS.get());
            effects.add(ModEffect.EFFECTBLAZING_BRAND.get());
            effects.add(ModEffect.EFFECTSTUN.get());
            effects.add(ModEffect.EFFECTABYSSAL_BURN.get());
            effects.add(ModEffect.EFFECTBONE_FRACTURE.get());
            effects.add(ModEffect.EFFECTABYSSAL_FEAR.get());
            effects.add(ModEffect.EFFECTABYSSAL_CURSE.get());
            effects.add(ModEffect.EFFECTBLESSING_OF_AMETHYST.get());
            effects.add(ModEffect.EFFECTCURSE_OF_DESERT.get());
            effects.add(ModEffect.EFFECTGHOST_FORM.get());
            effects.add(ModEffect.EFFECTGHOST_SICKNESS.get());


            for (MobEffect effect : effects) {
                // A null entry is skipped without using a random draw.
                if(effect == null) continue;
                if (random.m_188501_() < EFFECT_CHANCE) {
                    int duration = randomDuration(random);
                    // Duration and amplifier are drawn only for an effect that passed the chance
                    // roll, and in this order.
                    int amplifier = randomAmplifier(random);

                    // This three-argument constructor leaves the ambient, visible and icon flags
                    // at their defaults.
                    player.m_7292_(new MobEffectInstance(
                            effect,
                            duration,
                            amplifier
                    ));
                }
            }
        }
        
        return result;
    }

    private static int randomDuration(RandomSource random) {
        // The + 1 counts MAX_DURATION_TICKS itself: 2400 - 140 + 1 = 2261.
        int range = MAX_DURATION_TICKS - MIN_DURATION_TICKS + 1;
        return MIN_DURATION_TICKS + random.m_188503_(range);
    }

    private static int randomAmplifier(RandomSource random) {
        // 随机强度 1~5 级
        return random.m_188503_(5);
    }
}
