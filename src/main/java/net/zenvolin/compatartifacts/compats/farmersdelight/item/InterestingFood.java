/*
 * Food artifact that, when eaten, picks a random edible item from the whole item registry and
 * gives the eater that food's values and chance-based effects. It then records the chosen item's
 * id on the stack, and that stored id drives both the display name and the tooltip. A cooldown of
 * COOLDOWN_TICKS blocks both starting and finishing a bite. The candidate pool is built once and
 * shared by every instance.
 */
package net.zenvolin.compatartifacts.compats.farmersdelight.item;

import artifacts.item.ArtifactItem;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class InterestingFood extends ArtifactItem {
    /**
     * NBT key holding the registry id string of the last copied food; m_5922_ writes it, and
     * m_7626_ and m_7373_ read it.
     */
    private static final String FOOD_COPY_KEY = "FoodCopyId";
    private static final Random RANDOM = new Random();
    /**
     * Cached candidate pool, null until getRandomFoodItem first runs. Because it is static, it
     * reflects the registry at that moment and is never rebuilt.
     */
    private static List<Item> FOOD_POOL = null;

    public InterestingFood() {
        // The item's own food values are zero nutrition and 0.0 saturation; what the eater
        // actually gains comes from the copied food in m_5922_.
        super(new Item.Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(0)
                        .m_38758_(0.0F)
                        .m_38765_() // always edible
                        .m_38767_()
                ));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    protected String getTooltipItemName() {
        return "interesting_food";
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // When the stored id parses and names a registered item, the name becomes the named
        // pattern filled with that item's description; if any step fails, the default name is
        // used.
        if (tag != null && tag.m_128441_(FOOD_COPY_KEY)) {
            String id = tag.m_128461_(FOOD_COPY_KEY);
            ResourceLocation rl = ResourceLocation.m_135820_(id);
            if (rl != null) {
                Item copied = ForgeRegistries.ITEMS.getValue(rl);
                if (copied != null) {
                    return Component.m_237110_(
                            "item.compatartifacts.interesting_food.named",
                            new Object[]{Component.m_237115_(copied.m_5524_())}
                    );
                }
            }
        }
        return super.m_7626_(stack);
    }

    private static final int COOLDOWN_TICKS = 100; //5 second

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // While on cooldown, the held stack comes back with the m_19100_ result instead of
        // starting use; otherwise the parent use logic runs.
        if (isOnCooldown(player)) {
            return InteractionResultHolder.m_19100_(stack); // cancel use
        }
        return super.m_7203_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Runs only where level.f_46443_ is false and the eater is a player. The cooldown is
        // checked again here because it is added only once a bite finishes.
        if (!level.f_46443_ && entity instanceof Player player) {
            if (isOnCooldown(player)) {
                return stack;
            }
            Item copiedFood = getRandomFoodItem();
            if (copiedFood != null && copiedFood.m_41472_()) {
                FoodProperties foodProperties = copiedFood.m_41473_();
                if (foodProperties != null) {
                    player.m_36324_().m_38707_(foodProperties.m_38744_(), foodProperties.m_38745_());
                    for (Pair<MobEffectInstance, Float> effect : foodProperties.m_38749_()) {
                        // Each effect applies with its listed probability. With a chance of 0.3,
                        // nextFloat() falls below 0.3 about 30% of the time, and a chance of 1.0
                        // always passes.
                        if (RANDOM.nextFloat() < effect.getSecond()) {
                            player.m_7292_(new MobEffectInstance(effect.getFirst()));
                        }
                    }
                    // The id is written only when the registry returns a key; otherwise the name
                    // and tooltip keep showing the previously stored food.
                    ResourceLocation key = ForgeRegistries.ITEMS.getKey(copiedFood);
                    if (key != null) {
                        CompoundTag tag = stack.m_41784_();
                        tag.m_128359_(FOOD_COPY_KEY, key.toString());
                    }
                }
            }
            // The cooldown is added on every server-side finish that gets past the check, even
            // when no food was copied.
            addCooldown(player, COOLDOWN_TICKS);
        }
        // The parent method is not called and the stack is returned as passed in, so nothing here
        // reduces its count.
        return stack;
    }

    private Item getRandomFoodItem() {
        // On the first call, the pool collects every registry item for which m_41472_ is true,
        // except InterestingFood itself. If that finds none, three fixed Items entries are used
        // instead. The list is then wrapped as unmodifiable.
        if (FOOD_POOL == null) {
            List<Item> items = new ArrayList<>();
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (item.m_41472_() && !(item instanceof InterestingFood)) {
                    items.add(item);
                }
            }
            if (items.isEmpty()) {
                items.add(Items.f_42406_);
                items.add(Items.f_42410_);
                items.add(Items.f_42580_);
            }
            FOOD_POOL = Collections.unmodifiableList(items);
        }
        if (FOOD_POOL.isEmpty()) {
            return null;
        }
        // Uniform pick: with 300 candidates, nextInt(300) gives an index from 0 to 299, each
        // equally likely.
        return FOOD_POOL.get(RANDOM.nextInt(FOOD_POOL.size()));
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        // Always has the enchantment glint
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        // Adds the copies line with the stored item's name when the id resolves, and the unknown
        // line when the id is missing or names no registered item.
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_(FOOD_COPY_KEY)) {
            String id = tag.m_128461_(FOOD_COPY_KEY);
            Item copied = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            if (copied != null) {
                tooltip.add(Component.m_237110_(
                        "item.compatartifacts.interesting_food.copies",
                        new Object[]{Component.m_237115_(copied.m_5524_())}
                ));
            } else {
                tooltip.add(Component.m_237115_("item.compatartifacts.interesting_food.copies.unknown"));
            }
        } else {
            tooltip.add(Component.m_237115_("item.compatartifacts.interesting_food.copies.unknown"));
        }
    }
}
