// Stand-in host actions that belong to no game object (an anvil's input change).
package standin;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

public final class Host {
    private Host() {}

    public static AnvilUpdateEvent anvilUpdate(Player player, ItemStack left, ItemStack right) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", player);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
