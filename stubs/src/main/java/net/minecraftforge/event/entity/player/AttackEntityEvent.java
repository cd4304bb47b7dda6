// Stand-in for Forge net.minecraftforge.event.entity.player.AttackEntityEvent: a player is about to attack an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no target, unlike Forge.
 */
public class AttackEntityEvent extends Event {
    private final Player player;

    public AttackEntityEvent(Player player) {
        this.player = player;
    }

    @Override public boolean isCancelable() { return true; }

    public Player getEntity() { return player; }
}
