// Stand-in for Minecraft 1.20.1 net.minecraft.util.Mth: clamp and floor.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static double m_14008_(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static int m_14107_(double v) {
        return (int) Math.floor(v);
    }
}
