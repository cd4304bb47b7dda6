// Stand-in for Architectury dev.architectury.event.EventFactory: events whose invoker stops at the first interrupting result.
package dev.architectury.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class EventFactory {
    private EventFactory() {}

    public static <T> Event<T> createEventResult(Class<T> type) {
        return new Event<>() {
            private final List<T> listeners = new ArrayList<>();
            private final T invoker = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this::call));

            private Object call(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                for (T listener : List.copyOf(listeners)) {
                    try {
                        EventResult result = (EventResult) method.invoke(listener, args);
                        if (result.interruptsFurtherEvaluation()) return result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                return EventResult.pass();
            }

            @Override public T invoker() { return invoker; }

            @Override public void register(T listener) { listeners.add(listener); }

            @Override public void clear() { listeners.clear(); }
        };
    }
}
