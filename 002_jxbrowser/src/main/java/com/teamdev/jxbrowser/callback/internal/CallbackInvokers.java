package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Knows how to hand a request of the browser core to each type of callback.
 */
public final class CallbackInvokers {

    private static final Map<Class<?>, Entry<?>> entries = new HashMap<>();

    static {
    }

    private CallbackInvokers() {
    }

    private static <T> void put(Class<T> callbackClass, Class<?> paramsClass,
                                Invoker<T> invoker) {
        putOwned(callbackClass, paramsClass,
                 (owner, callback, request, respond) -> invoker.invoke(callback, request, respond));
    }

    private static <T> void putOwned(Class<T> callbackClass, Class<?> paramsClass,
                                     OwnedInvoker<T> invoker) {
        entries.put(callbackClass, new Entry<>(paramsClass, invoker));
    }

    /**
     * Returns how to invoke the callbacks of the given type.
     *
     * @throws IllegalArgumentException if the callback type is not supported
     */
    @SuppressWarnings("unchecked")
    static <T> Entry<T> of(Class<T> callbackClass) {
        Entry<T> entry = (Entry<T>) entries.get(callbackClass);
        Preconditions.checkArgument(entry != null, "Unsupported callback: %s", callbackClass);
        return entry;
    }

    /**
     * Hands a request to a callback together with the function that sends the response.
     */
    @FunctionalInterface
    interface Invoker<T> {

        void invoke(T callback, Message request, Consumer<Message> respond);
    }

    /**
     * Hands a request to a callback whose parameters need the callbacks' owner too, such as the
     * browser that a popup request builds the popup's browser with.
     */
    @FunctionalInterface
    interface OwnedInvoker<T> {

        void invoke(Object owner, T callback, Message request, Consumer<Message> respond);
    }

    /**
     * The parameters type of a callback and how to invoke it.
     */
    static final class Entry<T> {

        final Class<?> paramsClass;
        final OwnedInvoker<T> invoker;

        private Entry(Class<?> paramsClass, OwnedInvoker<T> invoker) {
            this.paramsClass = paramsClass;
            this.invoker = invoker;
        }
    }
}
