// Stand-in for Minecraft 1.20.1 net.minecraft.core.MappedRegistry: an id <-> value map with bound tags.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    public final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public T register(ResourceLocation id, T value) {
        T old = byId.put(id, value);
        if (old != null) byValue.remove(old);
        byValue.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    public Collection<T> values() {
        return Collections.unmodifiableCollection(byId.values());
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    /**
     * This has no Minecraft counterpart: it drops ids and tags outside the minecraft namespace,
     * then prunes removed values from the remaining tags.
     */
    public void resetModded() {
        byId.keySet().removeIf(id -> !id.getNamespace().equals("minecraft"));
        byValue.values().removeIf(id -> !id.getNamespace().equals("minecraft"));
        tags.keySet().removeIf(tag -> !tag.location().getNamespace().equals("minecraft"));
        tags.values().forEach(list -> list.removeIf(v -> !byValue.containsKey(v)));
    }

    public void bindTag(TagKey<T> tag, List<T> values) {
        tags.put(tag, new ArrayList<>(values));
    }

    @Override
    public Optional<T> m_6612_(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id));
    }

    @Override
    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
        List<T> values = tags.get(tag);
        if (values == null) return Optional.empty();
        return Optional.of(new HolderSet.Named<>(tag, values.stream().map(Holder::direct).toList()));
    }
}
