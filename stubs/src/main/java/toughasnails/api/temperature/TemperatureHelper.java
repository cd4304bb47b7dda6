// Stand-in for Tough As Nails' TemperatureHelper: per-player temperature data, NEUTRAL at first; a level's surroundings, NEUTRAL unless set.
package toughasnails.api.temperature;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TemperatureHelper {
    private static final Map<Player, ITemperature> DATA = new WeakHashMap<>();
    private static final Map<Level, TemperatureLevel> SURROUNDINGS = new WeakHashMap<>();

    public static ITemperature getTemperatureData(Player player) {
        return DATA.computeIfAbsent(player, p -> new Data());
    }

    public static TemperatureLevel getTemperatureForPlayer(Player player) {
        return getTemperatureData(player).getLevel();
    }

    /**
     * The position is ignored and one level per Level is returned, NEUTRAL unless set, whereas
     * Tough As Nails works the temperature out from the surroundings of the position.
     */
    public static TemperatureLevel getTemperatureAtPos(Level level, BlockPos pos) {
        return SURROUNDINGS.getOrDefault(level, TemperatureLevel.NEUTRAL);
    }

    public static void setSurroundingTemperature(Level level, TemperatureLevel temperature) {
        SURROUNDINGS.put(level, temperature);
    }

    private static class Data implements ITemperature {
        private TemperatureLevel level = TemperatureLevel.NEUTRAL;
        public TemperatureLevel getLevel() { return level; }
        public void setLevel(TemperatureLevel level) { this.level = level; }
    }
}
