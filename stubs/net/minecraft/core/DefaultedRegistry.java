// Stand-in for Minecraft 1.19.3's DefaultedRegistry: only what this mod calls.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.util.RandomSource;

public class DefaultedRegistry<T> {
    private final List<Holder.Reference<T>> holders;

    @SafeVarargs
    public DefaultedRegistry(T... values) {
        this.holders = Stream.of(values).map(Holder.Reference::new).toList();
    }

    public Optional<Holder.Reference<T>> m_213642_(RandomSource random) {
        return holders.isEmpty() ? Optional.empty() : Optional.of(holders.get(random.m_188503_(holders.size())));
    }
}
