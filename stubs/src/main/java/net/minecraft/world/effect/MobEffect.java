// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffect: an effect type (beneficial or not, with a color).
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * A boolean beneficial flag replaces the game's three-way effect category.
 */
public class MobEffect {
    public final boolean beneficial;
    public final int color;

    public MobEffect(int color) { this(true, color); }

    public MobEffect(boolean beneficial, int color) {
        this.beneficial = beneficial;
        this.color = color;
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_256974_.getKey(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }
}
