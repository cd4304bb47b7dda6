// Stand-in for Artifacts' artifacts.item.wearable.WearableArtifactItem plus its curio slots: worn stacks, modifiers, wornTick.
package artifacts.item.wearable;

import artifacts.item.ArtifactItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class WearableArtifactItem extends ArtifactItem {
    public static final String ACTIVATED_TAG = "isActivated";
    private static final Map<LivingEntity, List<ItemStack>> WORN = new WeakHashMap<>();
    private final List<ArtifactAttributeModifier> attributeModifiers = new ArrayList<>();

    public WearableArtifactItem() {}

    public WearableArtifactItem(Item.Properties properties) {
        super(properties);
    }

    protected abstract boolean hasNonCosmeticEffects();

    @Override
    public boolean isCosmetic() {
        return !hasNonCosmeticEffects();
    }

    public void wornTick(LivingEntity entity, ItemStack stack) {}

    public void onUnequip(LivingEntity entity, ItemStack stack) {}

    public SoundEvent getEquipSound() {
        return SoundEvents.f_11673_;
    }

    protected void addAttributeModifier(ArtifactAttributeModifier modifier) {
        attributeModifiers.add(modifier);
    }

    public boolean isEquippedBy(LivingEntity entity) {
        return entity != null && getWorn(entity).stream().anyMatch(s -> s.m_41720_() == this);
    }

    public static boolean isActivated(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null || !tag.m_128441_(ACTIVATED_TAG) || tag.m_128471_(ACTIVATED_TAG);
    }

    public static List<ItemStack> getWorn(LivingEntity entity) {
        return Collections.unmodifiableList(WORN.getOrDefault(entity, List.of()));
    }

    public static void equip(LivingEntity entity, ItemStack stack) {
        WORN.computeIfAbsent(entity, e -> new ArrayList<>()).add(stack);
        if (!(stack.m_41720_() instanceof WearableArtifactItem item)) return;
        for (ArtifactAttributeModifier modifier : item.attributeModifiers) {
            AttributeInstance instance = entity.m_21051_(modifier.getAttribute());
            if (instance != null && !instance.hasModifier(modifier.getModifierId())) instance.addTransientModifier(modifier.createModifier());
        }
        entity.m_5496_(item.getEquipSound(), 1.0F, 1.0F);
    }

    public static void unequip(LivingEntity entity, ItemStack stack) {
        List<ItemStack> worn = WORN.get(entity);
        if (worn == null || !worn.removeIf(s -> s == stack)) return;
        if (!(stack.m_41720_() instanceof WearableArtifactItem item) || item.isEquippedBy(entity)) return;
        for (ArtifactAttributeModifier modifier : item.attributeModifiers) {
            AttributeInstance instance = entity.m_21051_(modifier.getAttribute());
            if (instance != null) instance.removeModifier(modifier.getModifierId());
        }
        item.onUnequip(entity, stack);
    }

    public static void tickCurios(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        for (ItemStack stack : new ArrayList<>(getWorn(entity))) {
            if (stack.m_41720_() instanceof WearableArtifactItem item) item.wornTick(entity, stack);
        }
    }
}
