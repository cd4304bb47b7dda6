// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ItemCooldowns: per-item cooldown end ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) { return getCooldown(item) > 0; }
    public void m_41524_(Item item, int ticks) { ends.put(item, tickCount + ticks); }
    public int getCooldown(Item item) { return Math.max(0, ends.getOrDefault(item, tickCount) - tickCount); }
    public void remove(Item item) { ends.remove(item); }

    public void tick() {
        tickCount++;
        ends.values().removeIf(end -> end <= tickCount);
    }
}
