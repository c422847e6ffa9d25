// Stand-in for Minecraft 1.19.3's TagKey: only what this mod calls; the tag's members are kept in it.
package net.minecraft.tags;

import java.util.Set;

public class TagKey<T> {
    private final Set<T> members;

    @SafeVarargs
    public TagKey(T... members) {
        this.members = Set.of(members);
    }

    public boolean contains(T value) {
        return members.contains(value);
    }
}
