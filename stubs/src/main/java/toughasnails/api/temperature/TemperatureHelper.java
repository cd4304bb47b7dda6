// Stand-in for Tough As Nails' TemperatureHelper: per-player temperature data, NEUTRAL at first.
package toughasnails.api.temperature;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.player.Player;

public class TemperatureHelper {
    private static final Map<Player, ITemperature> DATA = new WeakHashMap<>();

    public static ITemperature getTemperatureData(Player player) {
        return DATA.computeIfAbsent(player, p -> new Data());
    }

    public static TemperatureLevel getTemperatureForPlayer(Player player) {
        return getTemperatureData(player).getLevel();
    }

    private static class Data implements ITemperature {
        private TemperatureLevel level = TemperatureLevel.NEUTRAL;
        public TemperatureLevel getLevel() { return level; }
        public void setLevel(TemperatureLevel level) { this.level = level; }
    }
}
