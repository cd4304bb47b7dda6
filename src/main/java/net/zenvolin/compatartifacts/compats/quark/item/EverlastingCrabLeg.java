/*
 * Defines an everlasting food with the values 3 and 0.3F, the first being half that of
 * EternalCrabLeg, sharing the everlasting beef cooldown and enable game rules.
 */
package net.zenvolin.compatartifacts.compats.quark.item;

import artifacts.item.EverlastingFoodItem;
import artifacts.registry.ModGameRules;

import net.minecraft.world.food.FoodProperties;

public class EverlastingCrabLeg extends EverlastingFoodItem {

    private static final FoodProperties FOOD = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.3F)
            .m_38767_();

    public EverlastingCrabLeg(){
        super(FOOD, ModGameRules.EVERLASTING_BEEF_COOLDOWN, ModGameRules.EVERLASTING_BEEF_ENABLED);
    }
}
