// Stand-in for Tough As Nails' TemperatureLevel: the five temperature levels, stepped up or down within bounds.
package toughasnails.api.temperature;

public enum TemperatureLevel {
    ICY, COLD, NEUTRAL, WARM, HOT;

    public TemperatureLevel increment(int amount) {
        return values()[Math.max(0, Math.min(values().length - 1, ordinal() + amount))];
    }

    public TemperatureLevel decrement(int amount) {
        return increment(-amount);
    }
}
