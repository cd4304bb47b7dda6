// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ElytraItem (+ Forge flight hooks): flies until one use is left, worn 1 per 20 flight ticks.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ElytraItem extends Item {
    public ElytraItem(Item.Properties properties) { super(properties); }

    public static boolean isFlyEnabled(ItemStack stack) { return stack.m_41773_() < stack.getMaxDamage() - 1; }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return isFlyEnabled(stack); }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // Forge also emits the break and glide events.
        if (!entity.m_9236_().f_46443_ && (flightTicks + 1) % 20 == 0) stack.m_41622_(1, entity, e -> {});
        return true;
    }
}
