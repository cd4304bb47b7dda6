// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.MutableComponent: text plus the styles applied to it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private final String text;
    public final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String key, Object[] args, String text) {
        this.key = key;
        this.args = args;
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        styles.add(format);
        return this;
    }

    @Override
    public String getString() {
        if (key == null) return text;
        if (args.length == 0) return key;
        // A translatable renders as its key and bracketed arguments, e.g. "a.b[1, x]", where the
        // game shows the text looked up for the key.
        return key + Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a))
                .collect(Collectors.joining(", ", "[", "]"));
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Object[] getArgs() {
        return args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && getString().equals(c.getString()) && styles.equals(c.styles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getString(), styles);
    }

    @Override
    public String toString() {
        return getString();
    }
}
