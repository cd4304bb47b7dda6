/*
 * An everlasting food item that, besides what the base class does on eating, gives the player one
 * of six alexscaves effects at random on the server. The constructor passes the base class a food
 * definition, a 2000-tick eating cooldown and an enabled flag that is always true, the last two as
 * suppliers.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.EverlastingFoodItem;

import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;

import java.util.function.Supplier;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class InfinityLollipop extends EverlastingFoodItem {
    private static final int COOLDOWN_TICKS = 2000;
    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;
    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public InfinityLollipop() {
        super(new FoodProperties.Builder()
                        .m_38760_(3)
                        .m_38758_(0.3F)
                        .m_38765_()
                        .m_38767_(),
                EATING_COOLDOWN, IS_ENABLED);
    }

    @Override
    protected String getTooltipItemName() {
        return "infinity_lollipop";
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The base method runs first and its result is returned unchanged; the random effect is
        // only an addition.
        ItemStack result = super.m_5922_(stack, level, entity);

        // Only the server side, and only players, get the effect; any other living entity that
        // finishes eating gets just the base behaviour.
        if (!level.f_46443_ && entity instanceof Player player) {
            // Grant one random effect
            RandomSource random = level.m_213780_();
            int choice = random.m_188503_(6);
            // Cases 0 to 4 each name one effect, and any other value gets SUGAR_RUSH. All effects
            // are at amplifier 0.
            MobEffectInstance effect = switch (choice) {
                case 0 -> new MobEffectInstance(ACEffectRegistry.BUBBLED.get(), 1384, 0);
                case 1 -> new MobEffectInstance(ACEffectRegistry.RAGE.get(), 1384, 0);
                case 2 -> new MobEffectInstance(ACEffectRegistry.MAGNETIZING.get(), 1384, 0);
                case 3 -> new MobEffectInstance(ACEffectRegistry.DEEPSIGHT.get(), 1384, 0);
                // DARKNESS_INCARNATE lasts 384 ticks, about 19 seconds, while the others last 1384
                // ticks, about 69 seconds.
                case 4 -> new MobEffectInstance(ACEffectRegistry.DARKNESS_INCARNATE.get(), 384, 0);
                default -> new MobEffectInstance(ACEffectRegistry.SUGAR_RUSH.get(), 1384, 0);
            };
            player.m_7292_(effect);
        }

        return result;
    }
}
