// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ItemStack: item, count, NBT tag, damage, enchantments.
package net.minecraft.world.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void grow(int n) { m_41764_(count + n); }
    public void m_41774_(int n) { grow(-n); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    @Nullable public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
    public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; }

    public int getMaxDamage() { return m_41720_().getMaxDamage(this); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    public boolean m_41763_() {
        return !m_41619_() && item.isDamageable(this) && (tag == null || !tag.m_128471_("Unbreakable"));
    }

    /**
     * Unlike vanilla, creative-mode players are not spared and Unbreaking never skips damage, so
     * the full amount always lands.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || !m_41763_() || amount <= 0) return;
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public boolean isEnchanted() { return !EnchantmentHelper.m_44831_(this).isEmpty(); }
    /**
     * Goes through the enchantment map, so an enchantment already present gets its level replaced,
     * where vanilla appends another entry.
     */
    public void enchant(Enchantment enchantment, int level) {
        var map = EnchantmentHelper.m_44831_(this);
        map.put(enchantment, level);
        EnchantmentHelper.m_44865_(map, this);
    }
    public boolean m_41790_() { return m_41720_().m_5812_(this); }

    /**
     * Ignores a custom display name in the tag, which vanilla shows instead.
     */
    public Component getHoverName() { return m_41720_().m_7626_(this); }
    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
        if (!m_41619_()) item.m_6883_(this, level, entity, slot, selected);
    }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    @Override
    public String toString() { return getCount() + " " + m_41720_(); }
}
