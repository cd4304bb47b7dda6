// Stand-in for Forge net.minecraftforge.registries.ForgeRegistry: a Forge view over a vanilla MappedRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final MappedRegistry<V> vanilla;

    public ForgeRegistry(ResourceLocation name, MappedRegistry<V> vanilla) {
        this.name = name;
        this.vanilla = vanilla;
    }

    @Override public void register(ResourceLocation key, V value) { vanilla.register(key, value); }

    @Override public V getValue(ResourceLocation key) { return vanilla.get(key); }

    @Override public ResourceLocation getKey(V value) { return vanilla.getKey(value); }

    @Override public boolean containsKey(ResourceLocation key) { return vanilla.containsKey(key); }

    @Override public Collection<V> getValues() { return List.copyOf(vanilla.values()); }

    @Override public String toString() { return "ForgeRegistry[" + name + "]"; }
}
