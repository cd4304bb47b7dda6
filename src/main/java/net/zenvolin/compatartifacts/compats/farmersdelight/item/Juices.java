/*
 * Everlasting food item with a fixed eating cooldown that is always enabled. After the parent's
 * eat handling, it rolls one of five outcomes on the server side, acting on the eater's fire state
 * and mob effects. The parent's result is what is returned every time; the roll only adds side
 * effects.
 */
package net.zenvolin.compatartifacts.compats.farmersdelight.item;

import artifacts.item.EverlastingFoodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Juices extends EverlastingFoodItem {
    /**
     * Handed to the parent through EATING_COOLDOWN, while IS_ENABLED supplies true on every call.
     */
    private static final int COOLDOWN_TICKS = 2000;

    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public Juices() {
        super(new FoodProperties.Builder()
                        .m_38765_()
                        .m_38767_(),
                EATING_COOLDOWN,
                IS_ENABLED);
    }

    @Override
    protected String getTooltipItemName() {
        return "juices";
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The parent runs first and on both sides, so its eating behaviour happens before, and
        // regardless of, the roll below.
        ItemStack result = super.m_5922_(stack, level, entity);

        if (level.f_46443_) {
            return result;
        }

        RandomSource random = level.m_213780_();
        // roll selects one case from 0 to 4; any other value would land in the empty default.
        int roll = random.m_188503_(5);

        switch (roll) {
            case 0 -> {
                if (entity.m_6060_()) {
                    entity.m_20095_();
                }
                entity.m_146917_(0);
            }
            case 1 -> {
                // Copies the effects so one can be picked by a random index; that effect's type is
                // passed to m_21195_. With no effects active, nothing happens.
                List<MobEffectInstance> effects = new ArrayList<>(entity.m_21220_());
                if (!effects.isEmpty()) {
                    MobEffectInstance chosen = effects.get(random.m_188503_(effects.size()));
                    entity.m_21195_(chosen.m_19544_());
                }
            }
            case 2 -> {
                entity.m_21219_();
            }
            case 3 -> {
                // The effects are copied before m_21219_ runs, so the loop still has the original
                // list; with no effects, the case ends early.
                List<MobEffectInstance> effects = new ArrayList<>(entity.m_21220_());
                if (effects.isEmpty()) {
                    break;
                }
                entity.m_21219_();
                for (MobEffectInstance effect : effects) {
                    // Each effect comes back one level higher: amplifier 1 with duration 200
                    // becomes amplifier 2 with duration 400. A true m_267577_ keeps the duration
                    // unchanged, and the last three flags carry over.
                    int newAmplifier = effect.m_19564_() + 1;
                    int newDuration = effect.m_267577_() ? effect.m_19557_() : effect.m_19557_() * 2;
                    entity.m_7292_(new MobEffectInstance(
                            effect.m_19544_(),
                            newDuration,
                            newAmplifier,
                            effect.m_19571_(),
                            effect.m_19572_(),
                            effect.m_19575_()
                    ));
                }
            }
            case 4 -> {
                List<MobEffectInstance> effects = new ArrayList<>(entity.m_21220_());
                if (effects.isEmpty()) {
                    break;
                }
                entity.m_21219_();
                for (MobEffectInstance effect : effects) {
                    int oldAmplifier = effect.m_19564_();
                    // Effects at amplifier 0 or below are not re-added, so they stay gone after
                    // m_21219_. Amplifier 2 with duration 300 comes back as amplifier 1 with
                    // duration 600.
                    if (oldAmplifier <= 0) {
                        continue;
                    }
                    int newAmplifier = oldAmplifier - 1;
                    int newDuration = effect.m_267577_() ? effect.m_19557_() : effect.m_19557_() * 2;
                    entity.m_7292_(new MobEffectInstance(
                            effect.m_19544_(),
                            newDuration,
                            newAmplifier,
                            effect.m_19571_(),
                            effect.m_19572_(),
                            effect.m_19575_()
                    ));
                }
            }
            default -> {
            }
        }

        return result;
    }
}
