// Stand-in for Architectury dev.architectury.event.Event: a list of listeners reached through one invoker.
package dev.architectury.event;

public interface Event<T> {
    T invoker();

    void register(T listener);

    /**
     * Architectury names this clearListeners.
     */
    void clear();
}
