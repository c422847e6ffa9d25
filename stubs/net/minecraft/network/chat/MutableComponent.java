// Stand-in for Minecraft 1.19.3's MutableComponent: only what this mod calls.
package net.minecraft.network.chat;

public class MutableComponent extends Component {
    MutableComponent(String text) {
        super(text);
    }
}
