// Stand-in for Alex's Caves' DeepOneBaseEntity: a mob that can be summoned by a player for a number of ticks, then leaves.
package com.github.alexmodguy.alexscaves.server.entity.living;

import javax.annotation.Nullable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DeepOneBaseEntity extends Mob {
    @Nullable private Player summoner;
    private int summonedTicks;

    public DeepOneBaseEntity(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public void setSummonedBy(Player player, int ticks) {
        this.summoner = player;
        this.summonedTicks = ticks;
    }

    @Nullable public Player getSummoner() { return summoner; }

    @Override
    public void tick() {
        super.tick();
        if (summoner != null && --summonedTicks <= 0) m_146870_();
    }
}
