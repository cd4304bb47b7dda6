// Stand-in for Artifacts' artifacts.registry.ModGameRules: the everlasting-food game rules as settable suppliers.
package artifacts.registry;

import java.util.function.Supplier;

public class ModGameRules {
    public static final IntegerValue EVERLASTING_BEEF_COOLDOWN = new IntegerValue(300);
    public static final BooleanValue EVERLASTING_BEEF_ENABLED = new BooleanValue(true);
    public static final IntegerValue ETERNAL_STEAK_COOLDOWN = new IntegerValue(300);
    public static final BooleanValue ETERNAL_STEAK_ENABLED = new BooleanValue(true);

    public static void reset() {
        EVERLASTING_BEEF_COOLDOWN.set(300);
        EVERLASTING_BEEF_ENABLED.set(true);
        ETERNAL_STEAK_COOLDOWN.set(300);
        ETERNAL_STEAK_ENABLED.set(true);
    }

    public static class IntegerValue implements Supplier<Integer> {
        private int value;
        public IntegerValue(int value) { this.value = value; }
        public Integer get() { return value; }
        public void set(int value) { this.value = value; }
    }

    public static class BooleanValue implements Supplier<Boolean> {
        private boolean value;
        public BooleanValue(boolean value) { this.value = value; }
        public Boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
