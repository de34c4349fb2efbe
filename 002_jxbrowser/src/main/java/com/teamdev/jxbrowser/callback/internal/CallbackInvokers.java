package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownAction;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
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
        put(ShowDropdownCallback.class, ShowDropdownCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (ShowDropdownCallback.Params) request,
                    new ShowDropdownAction((ShowDropdownCallback.Params) request, respond)));
    }

    private CallbackInvokers() {
    }

    private static <T> void put(Class<T> callbackClass, Class<?> paramsClass,
                                Invoker<T> invoker) {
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
     * The parameters type of a callback and how to invoke it.
     */
    static final class Entry<T> {

        final Class<?> paramsClass;
        final Invoker<T> invoker;

        private Entry(Class<?> paramsClass, Invoker<T> invoker) {
            this.paramsClass = paramsClass;
            this.invoker = invoker;
        }
    }
}
