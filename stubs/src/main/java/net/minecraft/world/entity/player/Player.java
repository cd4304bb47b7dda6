// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Player: inventory, food, cooldowns, abilities; attack/use host actions.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    public final String name;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> messages = new ArrayList<>();
    public int totalExperience, abilityUpdates;
    public boolean spectator;

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        cooldowns.tick();
        for (int i = 0; i < 36; i++) tickStack(inventory.f_35974_.get(i), i, i == inventory.selected);
        for (int i = 0; i < 4; i++) tickStack(inventory.armor.get(i), i, false);
        tickStack(inventory.offhand.get(0), 0, false);
        tickUsingItem();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    private void tickStack(ItemStack stack, int slot, boolean selected) {
        if (!stack.m_41619_()) stack.inventoryTick(level, this, slot, selected);
    }

    /**
     * Deals flat attack damage only, while vanilla also scales by attack cooldown and adds crits,
     * sweeps, enchantment damage and knockback; the Forge AttackEntityEvent here carries no
     * target.
     */
    public boolean attack(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this))) return false;
        updateEquipmentModifiers();
        ItemStack stack = m_21205_();
        float damage = (float) m_21051_(Attributes.f_22281_).m_22135_();
        if (!target.m_6469_(damageSources().m_269075_(this), damage)) return false;
        if (target instanceof LivingEntity living && !stack.m_41619_()) stack.m_41720_().m_7579_(stack, living, this);
        return true;
    }

    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (m_5833_() || stack.m_41619_()) return InteractionResult.PASS;
        // A cooldown gives FAIL here, while vanilla's server game mode returns PASS for an item on
        // cooldown.
        if (cooldowns.m_41519_(stack.m_41720_())) return InteractionResult.FAIL;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, this, hand);
        if (result.getObject() != m_21120_(hand)) setItemInHand(hand, result.getObject());
        return result.getResult();
    }

    public InteractionResult useItemOn(BlockPos pos, InteractionHand hand) {
        return useItemOn(pos, Direction.UP, hand);
    }

    public InteractionResult useItemOn(BlockPos pos, Direction face, InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (m_5833_() || stack.m_41619_() || cooldowns.m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        // Goes straight to the item; vanilla first offers the click to the block, and Forge posts
        // RightClickBlock.
        return stack.m_41720_().m_6225_(new UseOnContext(this, hand, pos, face));
    }

    public InteractionResult interactOn(LivingEntity target, InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (m_5833_() || stack.m_41619_()) return InteractionResult.PASS;
        // Only the item is asked; vanilla first lets the target entity handle the interaction.
        InteractionResult result = stack.m_41720_().m_6880_(abilities.f_35937_ ? stack.m_41777_() : stack, this, target, hand);
        if (result.consumesAction() && stack.m_41619_() && !abilities.f_35937_) setItemInHand(hand, ItemStack.f_41583_);
        return result;
    }

    @Override
    public boolean causeFallDamage(float distance) {
        return !abilities.f_35936_ && super.causeFallDamage(distance);
    }

    /**
     * Ignores the invulnerable ability, which in vanilla also lets a full player eat.
     */
    public boolean canEat(boolean alwaysEdible) { return alwaysEdible || foodData.needsFood(); }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) foodData.m_38707_(food.m_38744_(), food.m_38745_());
        level.m_5594_(null, m_20183_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 0.5F, 1.0F);
        return super.m_5584_(level, stack);
    }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_146892_().f_82480_ - 0.3, m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.f_35974_.get(inventory.selected);
            case OFFHAND -> inventory.offhand.get(0);
            default -> inventory.armor.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.armor.set(slot.m_20749_(), stack);
        }
    }

    public ItemCooldowns m_36335_() { return cooldowns; }
    public FoodData m_36324_() { return foodData; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public void m_6885_() { abilityUpdates++; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
    public void m_6756_(int xp) { totalExperience = Math.max(0, totalExperience + xp); }

    /**
     * Fixed standing height; vanilla gives 1.27 when crouching and 0.4 when swimming or gliding.
     */
    @Override
    public float m_20192_() { return 1.62F; }
    @Override
    public boolean m_5833_() { return spectator; }
    @Override
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
}
