// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LivingEntity: health, effects, attributes, equipment, item use; hurt/fall/tick host actions.
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    public final List<ItemStack> drops = new ArrayList<>();
    private float health;
    public boolean dead;
    private boolean fallFlying;
    private int fallFlyTicks;
    @Nullable protected InteractionHand usingHand;
    protected ItemStack useItem = ItemStack.f_41583_;
    protected int useItemRemaining;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = m_21233_();
    }

    @Override
    public void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.tick();
        for (MobEffectInstance e : new ArrayList<>(effects.values()))
            if (!e.tick()) effects.remove(e.m_19544_());
        updateEquipmentModifiers();
        if (fallFlying) {
            ItemStack chest = m_6844_(EquipmentSlot.CHEST);
            fallFlying = !m_20096_() && chest.m_41720_().canElytraFly(chest, this) && chest.m_41720_().elytraFlightTick(chest, this, ++fallFlyTicks);
        }
        if (health > m_21233_()) health = m_21233_();
    }

    protected void updateEquipmentModifiers() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.f_41583_), now = m_6844_(slot);
            // Changes are found by identity, and modifiers come only from the item's defaults;
            // vanilla compares stacks with ItemStack.matches and also applies modifiers stored in
            // the stack's tag.
            if (old == now) continue;
            old.m_41720_().m_7167_(slot).forEach((a, m) -> m_21051_(a).removeModifier(m.getId()));
            now.m_41720_().m_7167_(slot).forEach((a, m) -> {
                AttributeInstance inst = m_21051_(a);
                inst.removeModifier(m.getId());
                inst.addTransientModifier(m);
            });
            lastEquipment.put(slot, now);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.f_46443_ || !m_6084_()) return false;
        EventResult r = EntityEvent.LIVING_HURT.invoker().hurt(this, source, amount);
        if (r.interruptsFurtherEvaluation() && r.isFalse()) return false;
        // Only these two types are blocked here, while vanilla's fire resistance blocks every
        // damage type in the fire tag, lava included.
        if ((source.type == DamageSources.ON_FIRE || source.type == DamageSources.IN_FIRE) && m_21023_(MobEffects.f_19607_)) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        amount = event.getAmount();
        if (amount <= 0) return false;
        // Damage goes straight to health with no invulnerability ticks, armor, Resistance or
        // absorption as in vanilla, and Forge's LivingAttackEvent and LivingDamageEvent are not
        // posted.
        m_21153_(health - amount);
        if (health <= 0) die(source);
        return true;
    }

    protected void die(DamageSource source) {
        EventResult r = EntityEvent.LIVING_DEATH.invoker().die(this, source);
        if (r.interruptsFurtherEvaluation() && r.isFalse()) return;
        dead = true;
        health = 0;
        List<ItemEntity> items = new ArrayList<>();
        for (ItemStack s : drops) items.add(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), s.m_41777_()));
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, items)))
            for (ItemEntity item : items) level.m_7967_(item);
        level.m_7605_(this, (byte) 3);
        // Non-players are removed at once; vanilla keeps the body for a 20-tick death animation.
        if (!(this instanceof Player)) m_146870_();
    }

    public boolean causeFallDamage(float distance) {
        LivingFallEvent event = new LivingFallEvent(this, distance, 1.0F);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
        float boost = jump == null ? 0 : jump.m_19564_() + 1;
        int damage = (int) Math.ceil((event.getDistance() - 3.0F - boost) * event.getDamageMultiplier());
        f_19789_ = 0;
        return damage > 0 && m_6469_(damageSources().fall(), damage);
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && !dead && health > 0; }

    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }
    /**
     * No LivingHealEvent is posted, unlike Forge.
     */
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }

    /**
     * Any attribute is created on demand, while vanilla returns null for one that the entity's
     * attribute map lacks.
     */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    /**
     * Adds the effect without vanilla's canBeAffected check and without Forge's effect events.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.m_19544_());
        if (old == null) {
            effects.put(instance.m_19544_(), instance);
            return true;
        }
        return old.update(instance);
    }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    @Nullable public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    @Override
    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public void m_21190_(InteractionHand hand) { level.m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48)); }

    /**
     * Every colliding block counts as a full cube, and there is no range limit; vanilla clips
     * against collision shapes and fails past 128 blocks.
     */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != level) return false;
        Vec3 from = m_146892_(), to = other.m_146892_();
        for (int x = (int) Math.floor(Math.min(from.f_82479_, to.f_82479_)); x <= Math.floor(Math.max(from.f_82479_, to.f_82479_)); x++)
            for (int y = (int) Math.floor(Math.min(from.f_82480_, to.f_82480_)); y <= Math.floor(Math.max(from.f_82480_, to.f_82480_)); y++)
                for (int z = (int) Math.floor(Math.min(from.f_82481_, to.f_82481_)); z <= Math.floor(Math.max(from.f_82481_, to.f_82481_)); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (level.m_8055_(pos).m_60734_().hasCollision() && new AABB(pos).m_82371_(from, to).isPresent()) return false;
                }
        return true;
    }

    public boolean m_21255_() { return fallFlying; }
    public boolean startFallFlying() {
        ItemStack chest = m_6844_(EquipmentSlot.CHEST);
        fallFlying = !m_20096_() && chest.m_41720_().canElytraFly(chest, this);
        fallFlyTicks = 0;
        return fallFlying;
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || isUsingItem()) return;
        int duration = stack.m_41720_().m_8105_(stack);
        if (duration <= 0) return;
        usingHand = hand;
        useItem = stack;
        useItemRemaining = duration;
    }
    public boolean isUsingItem() { return usingHand != null; }
    public void releaseUsingItem() {
        if (!isUsingItem()) return;
        useItem.m_41720_().m_5551_(useItem, level, this, useItemRemaining);
        stopUsingItem();
    }
    public void stopUsingItem() {
        usingHand = null;
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    protected void tickUsingItem() {
        if (usingHand == null) return;
        if (m_21120_(usingHand) != useItem) { stopUsingItem(); return; }
        if (--useItemRemaining > 0) return;
        InteractionHand hand = usingHand;
        ItemStack result = useItem.m_41720_().m_5922_(useItem, level, this);
        stopUsingItem();
        setItemInHand(hand, result);
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null && !level.f_46443_)
            for (Pair<MobEffectInstance, Float> p : food.m_38749_())
                if (level.m_213780_().m_188501_() < p.getSecond()) m_7292_(new MobEffectInstance(p.getFirst()));
        if (!(this instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    @Override
    public CompoundTag m_20240_(CompoundTag tag) {
        super.m_20240_(tag);
        tag.m_128347_("Health", health);
        return tag;
    }

    @Override
    public void m_20258_(CompoundTag tag) {
        super.m_20258_(tag);
        if (tag.m_128441_("Health")) health = (float) tag.m_128459_("Health");
    }
}
