// Stand-in for Minecraft 1.20.1 net.minecraft.core.Registry: id lookup and tags of a registry.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> {
    Optional<T> m_6612_(ResourceLocation id);

    Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag);
}
