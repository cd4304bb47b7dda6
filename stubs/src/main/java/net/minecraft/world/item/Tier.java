// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.Tier: a tool material.
package net.minecraft.world.item;

public interface Tier {
    int getUses();
    float getSpeed();
    float getAttackDamageBonus();
    int getLevel();
}
