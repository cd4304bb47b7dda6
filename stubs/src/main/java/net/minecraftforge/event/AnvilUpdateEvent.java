// Stand-in for Forge net.minecraftforge.event.AnvilUpdateEvent: an anvil's inputs changed; cancel to block the result.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks the output and cost setters of Forge's event.
 */
public class AnvilUpdateEvent extends Event {
    private final ItemStack left;
    private final ItemStack right;
    private final String name;
    private final Player player;

    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, Player player) {
        this.left = left;
        this.right = right;
        this.name = name;
        this.player = player;
    }

    @Override public boolean isCancelable() { return true; }

    public ItemStack getLeft() { return left; }

    public ItemStack getRight() { return right; }

    public String getName() { return name; }

    public Player getPlayer() { return player; }
}
