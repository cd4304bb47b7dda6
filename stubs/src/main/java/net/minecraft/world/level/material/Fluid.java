// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.material.Fluid: a fluid (flowing ones link to their source), with tags.
package net.minecraft.world.level.material;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;

public class Fluid {
    public final String name;
    private final Fluid source;
    public final Set<TagKey<Fluid>> tags = new HashSet<>();
    private final FluidState defaultState = new FluidState(this);

    public Fluid(String name) {
        this(name, null);
    }

    public Fluid(String name, Fluid source) {
        this.name = name;
        this.source = source;
    }

    public boolean m_6212_(Fluid other) {
        return other != null && (source == null ? this : source) == (other.source == null ? other : other.source);
    }

    /**
     * Each fluid has a single state here, with none of the amount or falling values vanilla fluid
     * states carry.
     */
    public FluidState defaultFluidState() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
