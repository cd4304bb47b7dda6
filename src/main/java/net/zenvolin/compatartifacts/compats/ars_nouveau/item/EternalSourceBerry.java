/*
 * Defines a reusable food item built on EverlastingFoodItem, with fixed food properties, a 20-tick
 * eating cooldown and an availability flag that is always true.
 */
package net.zenvolin.compatartifacts.compats.ars_nouveau.item;

import artifacts.item.EverlastingFoodItem;

import java.util.function.Supplier;

import net.minecraft.world.food.FoodProperties;

public class EternalSourceBerry extends EverlastingFoodItem {

    private static final int COOLDOWN_TICKS = 20;
    /**
     * The parent takes suppliers, so these constant lambdas hand back the same value every time
     * they are asked.
     */
    private static final Supplier<Integer> EATING_COOLDOWN = () -> COOLDOWN_TICKS;

    private static final Supplier<Boolean> IS_ENABLED = () -> true;

    public EternalSourceBerry() {
        super(
                new FoodProperties.Builder()
                        .m_38760_(1)
                        .m_38758_(0.2f)
                        .m_38765_()
                        .m_38767_(),
                EATING_COOLDOWN,
                IS_ENABLED
        );
    }

    @Override
    protected String getTooltipItemName() {
        // Returned to the parent as this item's tooltip name.
        return "eternal_source_berry";
    }
}
