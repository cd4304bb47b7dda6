// Stand-in for Minecraft 1.20.1 net.minecraft.util.RandomSource: a seedable random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    float m_188501_();

    double nextDouble();

    boolean nextBoolean();

    void setSeed(long seed);

    static RandomSource create() {
        return new JavaRandom(new Random());
    }

    static RandomSource create(long seed) {
        return new JavaRandom(new Random(seed));
    }

    record JavaRandom(Random random) implements RandomSource {
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        public float m_188501_() {
            return random.nextFloat();
        }

        public double nextDouble() {
            return random.nextDouble();
        }

        public boolean nextBoolean() {
            return random.nextBoolean();
        }

        public void setSeed(long seed) {
            random.setSeed(seed);
        }
    }
}
