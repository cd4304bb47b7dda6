// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.item.ItemEntity: a dropped stack that despawns at age 6000.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    public int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        item = stack;
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack stack) { item = stack; }
    public void m_32064_() { age = -6000; }

    @Override
    public void tick() {
        super.tick();
        // Fixed 6000-tick limit; Forge uses the item's own lifespan and posts ItemExpireEvent
        // first.
        if (item.m_41619_() || ++age >= 6000) m_146870_();
    }
}
