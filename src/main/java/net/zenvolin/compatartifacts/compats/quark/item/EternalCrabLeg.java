/*
 * Defines an everlasting food with the values 6 and 0.8F, reusing the eternal steak cooldown and
 * enable game rules instead of having its own.
 */
package net.zenvolin.compatartifacts.compats.quark.item;

import artifacts.item.EverlastingFoodItem;
import artifacts.registry.ModGameRules;

import net.minecraft.world.food.FoodProperties;

public class EternalCrabLeg extends EverlastingFoodItem {

    private static final FoodProperties FOOD = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.8F)
            .m_38767_();

    public EternalCrabLeg(){
        super(FOOD, ModGameRules.ETERNAL_STEAK_COOLDOWN, ModGameRules.ETERNAL_STEAK_ENABLED);
    }
}
