// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LightningBolt: a bolt that lasts a few ticks, then goes.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    @Override
    public void tick() {
        super.tick();
        // No damage or fire is dealt, unlike Minecraft.
        if (--life < 0) m_146870_();
    }
}
