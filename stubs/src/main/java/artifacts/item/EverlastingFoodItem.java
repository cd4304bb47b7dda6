// Stand-in for Artifacts' artifacts.item.EverlastingFoodItem: food that is eaten without being used up, then an item cooldown.
package artifacts.item;

import java.util.function.Supplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EverlastingFoodItem extends ArtifactItem {
    private final Supplier<Integer> eatingCooldown;
    private final Supplier<Boolean> isEnabled;

    public EverlastingFoodItem(FoodProperties food, Supplier<Integer> eatingCooldown, Supplier<Boolean> isEnabled) {
        super(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(food));
        this.eatingCooldown = eatingCooldown;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean isCosmetic() {
        return !isEnabled.get();
    }

    @Override
    public boolean m_41472_() {
        return isEnabled.get() && super.m_41472_();
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!isEnabled.get()) return super.m_5922_(stack, level, entity);
        entity.m_5584_(level, stack.m_41777_());
        addCooldown(entity, eatingCooldown.get());
        return stack;
    }
}
