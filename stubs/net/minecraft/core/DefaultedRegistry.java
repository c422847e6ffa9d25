// Stand-in for Minecraft 1.19.3's DefaultedRegistry: only what this mod calls.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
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

    /** Each value here is the game's own, keyed by its name in the minecraft namespace. */
    public ResourceLocation m_7981_(T value) {
        return new ResourceLocation("minecraft", value.toString());
    }

    /** The value of that key; an unknown key gives the default, the first value. */
    public T get(ResourceLocation key) {
        return holders.stream().map(Holder::m_203334_).filter(value -> m_7981_(value).equals(key)).findFirst()
                .orElse(holders.get(0).m_203334_());
    }
}
