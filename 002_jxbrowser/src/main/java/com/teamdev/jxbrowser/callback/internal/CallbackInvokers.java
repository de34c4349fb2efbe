package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.browser.callback.PrintCallback;
import com.teamdev.jxbrowser.browser.callback.PrintHtmlCallback;
import com.teamdev.jxbrowser.browser.callback.PrintPdfCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.print.internal.OfferedPrinters;
import com.teamdev.jxbrowser.print.internal.PrintAction;
import com.teamdev.jxbrowser.print.internal.PrintHtmlAction;
import com.teamdev.jxbrowser.print.internal.PrintPdfAction;
import com.teamdev.jxbrowser.print.internal.rpc.PrintHtml;
import com.teamdev.jxbrowser.print.internal.rpc.PrintPdf;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Knows how to hand a request of the browser core to each type of callback.
 */
public final class CallbackInvokers {

    private static final Map<Class<?>, Entry<?>> entries = new HashMap<>();

    static {
        put(PrintCallback.class, PrintCallback.Params.class, (callback, request, respond) ->
                callback.on((PrintCallback.Params) request, new PrintAction(respond)));
        put(PrintHtmlCallback.class, PrintHtmlCallback.Params.class,
            (owner, callback, request, respond) -> callback.on(
                    OfferedPrinters.offer((BrowserImpl) owner, (PrintHtml.Request) request),
                    new PrintHtmlAction(respond)));
        put(PrintPdfCallback.class, PrintPdfCallback.Params.class,
            (owner, callback, request, respond) -> callback.on(
                    OfferedPrinters.offer((BrowserImpl) owner, (PrintPdf.Request) request),
                    new PrintPdfAction(respond)));
    }

    private CallbackInvokers() {
    }

    private static <T> void put(Class<T> callbackClass, Class<?> paramsClass,
                                Invoker<T> invoker) {
        put(callbackClass, paramsClass, (OwnerInvoker<T>) (owner, callback, request, respond) ->
                invoker.invoke(callback, request, respond));
    }

    private static <T> void put(Class<T> callbackClass, Class<?> paramsClass,
                                OwnerInvoker<T> invoker) {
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
     * Hands a request to a callback of the given owner, such as a browser, together with the
     * function that sends the response.
     */
    @FunctionalInterface
    interface OwnerInvoker<T> {

        void invoke(Object owner, T callback, Message request, Consumer<Message> respond);
    }

    /**
     * The parameters type of a callback and how to invoke it.
     */
    static final class Entry<T> {

        final Class<?> paramsClass;
        final OwnerInvoker<T> invoker;

        private Entry(Class<?> paramsClass, OwnerInvoker<T> invoker) {
            this.paramsClass = paramsClass;
            this.invoker = invoker;
        }
    }
}
