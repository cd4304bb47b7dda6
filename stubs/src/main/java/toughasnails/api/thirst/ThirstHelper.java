// Stand-in for Tough As Nails' ThirstHelper: the thirst switch and per-player thirst data (20 thirst, 5 hydration at first).
package toughasnails.api.thirst;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.player.Player;

public class ThirstHelper {
    private static final Map<Player, IThirst> DATA = new WeakHashMap<>();
    /**
     * A plain switch that starts on, whereas Tough As Nails reads whether thirst is enabled from
     * its config.
     */
    private static boolean thirstEnabled = true;

    public static boolean isThirstEnabled() { return thirstEnabled; }

    public static void setThirstEnabled(boolean enabled) { thirstEnabled = enabled; }

    public static IThirst getThirst(Player player) {
        return DATA.computeIfAbsent(player, p -> new Data());
    }

    private static class Data implements IThirst {
        private int thirst = 20;
        private float hydration = 5.0F;
        private float exhaustion;

        public int getThirst() { return thirst; }
        public void setThirst(int thirst) { this.thirst = Math.max(0, Math.min(20, thirst)); }
        public float getHydration() { return hydration; }
        public void setHydration(float hydration) { this.hydration = Math.max(0.0F, Math.min(thirst, hydration)); }
        public float getExhaustion() { return exhaustion; }
        public void setExhaustion(float exhaustion) { this.exhaustion = exhaustion; }
        public boolean isThirsty() { return thirst < 20; }

        public void drink(int thirst, float hydration) {
            setThirst(this.thirst + thirst);
            setHydration(this.hydration + hydration);
        }
    }
}
