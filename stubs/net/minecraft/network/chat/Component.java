// Stand-in for Minecraft 1.19.3's Component: only what this mod calls.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    protected Component(String text) {
        this.text = text;
    }

    public static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
