// Stand-in for Minecraft 1.20.1 net.minecraft.world.DifficultyInstance: the local difficulty at a place and time.
package net.minecraft.world;

public class DifficultyInstance {
    public final float effectiveDifficulty;

    /**
     * Stored as given, not computed.
     */
    public DifficultyInstance(float effectiveDifficulty) {
        this.effectiveDifficulty = effectiveDifficulty;
    }
}
