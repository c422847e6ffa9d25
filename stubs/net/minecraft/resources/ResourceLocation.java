// Stand-in for Minecraft 1.19.3's ResourceLocation: only what this mod calls.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
