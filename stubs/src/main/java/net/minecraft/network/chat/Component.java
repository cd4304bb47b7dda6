// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.Component: translatable or literal text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, new Object[0], null);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args, null);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(null, new Object[0], text);
    }

    String getString();

    String getKey();

    Object[] getArgs();
}
