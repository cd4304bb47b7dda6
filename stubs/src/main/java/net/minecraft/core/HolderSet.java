// Stand-in for Minecraft 1.20.1 net.minecraft.core.HolderSet: the holders of a registry tag.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface HolderSet<T> {
    Optional<Holder<T>> m_213653_(RandomSource random);

    class Named<T> implements HolderSet<T> {
        public final TagKey<T> key;
        public final List<Holder<T>> contents;

        public Named(TagKey<T> key, List<Holder<T>> contents) {
            this.key = key;
            this.contents = List.copyOf(contents);
        }

        @Override
        public Optional<Holder<T>> m_213653_(RandomSource random) {
            return contents.isEmpty() ? Optional.empty() : Optional.of(contents.get(random.m_188503_(contents.size())));
        }
    }
}
