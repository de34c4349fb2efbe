/*
 * Registry that maps each supported callback interface to the class of request it receives and to
 * an invoker that hands such a request to the callback. The static block fills the map once during
 * class initialization and nothing writes to it afterwards, so of reads it without locking. Most
 * invokers build an action object that the callback later uses to answer. Others answer at once
 * with the callback's return value. Invokers written without an owner are wrapped to ignore it;
 * the rest use the owner that AdvisableImpl passes in.
 */
package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.AlertCallback;
import com.teamdev.jxbrowser.browser.callback.BeforeFormRepostCallback;
import com.teamdev.jxbrowser.browser.callback.BeforeUnloadCallback;
import com.teamdev.jxbrowser.browser.callback.ConfirmCallback;
import com.teamdev.jxbrowser.browser.callback.CreatePopupCallback;
import com.teamdev.jxbrowser.browser.callback.OpenExternalAppCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFileCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFilesCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFolderCallback;
import com.teamdev.jxbrowser.browser.callback.OpenPopupCallback;
import com.teamdev.jxbrowser.browser.callback.PrintCallback;
import com.teamdev.jxbrowser.browser.callback.PrintHtmlCallback;
import com.teamdev.jxbrowser.browser.callback.PrintPdfCallback;
import com.teamdev.jxbrowser.browser.callback.PromptCallback;
import com.teamdev.jxbrowser.browser.callback.SaveAsPdfCallback;
import com.teamdev.jxbrowser.browser.callback.SelectClientCertificateCallback;
import com.teamdev.jxbrowser.browser.callback.SelectColorCallback;
import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.browser.callback.StartDownloadCallback;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenPopup;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownAction;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.engine.internal.EngineImpl;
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

    /**
     * Keyed by the exact callback interface; a subinterface or an implementing class is not found.
     */
    private static final Map<Class<?>, Entry<?>> entries = new HashMap<>();

    static {
        // Answers synchronously: the callback's return value is cast to Message and sent as the
        // response.
        put(CreatePopupCallback.class, CreatePopupCallback.Params.class,
            (callback, request, respond) ->
                    respond.accept((Message) callback.on((CreatePopupCallback.Params) request)));
        // Besides respond, the dropdown action also gets the request's params.
        put(ShowDropdownCallback.class, ShowDropdownCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (ShowDropdownCallback.Params) request,
                    new ShowDropdownAction((ShowDropdownCallback.Params) request, respond)));
        // From here through OpenExternalApp the pattern is the same. The callback gets its params
        // and a DialogActions action built on respond. The response goes out when the callback
        // calls that action, which can be after on returns because the action keeps respond.
        put(AlertCallback.class, AlertCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (AlertCallback.Params) request,
                    new DialogActions.AlertAction(respond)));
        put(ConfirmCallback.class, ConfirmCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (ConfirmCallback.Params) request,
                    new DialogActions.ConfirmAction(respond)));
        put(PromptCallback.class, PromptCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (PromptCallback.Params) request,
                    new DialogActions.PromptAction(respond)));
        put(OpenFileCallback.class, OpenFileCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (OpenFileCallback.Params) request,
                    new DialogActions.OpenFileAction(respond)));
        put(OpenFilesCallback.class, OpenFilesCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (OpenFilesCallback.Params) request,
                    new DialogActions.OpenFilesAction(respond)));
        put(OpenFolderCallback.class, OpenFolderCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (OpenFolderCallback.Params) request,
                    new DialogActions.OpenFolderAction(respond)));
        put(SaveAsPdfCallback.class, SaveAsPdfCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (SaveAsPdfCallback.Params) request,
                    new DialogActions.SaveAsPdfAction(respond)));
        put(StartDownloadCallback.class, StartDownloadCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (StartDownloadCallback.Params) request,
                    new DialogActions.StartDownloadAction(respond)));
        put(SelectColorCallback.class, SelectColorCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (SelectColorCallback.Params) request,
                    new DialogActions.SelectColorAction(respond)));
        put(BeforeUnloadCallback.class, BeforeUnloadCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (BeforeUnloadCallback.Params) request,
                    new DialogActions.BeforeUnloadAction(respond)));
        put(BeforeFormRepostCallback.class, BeforeFormRepostCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (BeforeFormRepostCallback.Params) request,
                    new DialogActions.BeforeFormRepostAction(respond)));
        put(ShowContextMenuCallback.class, ShowContextMenuCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (ShowContextMenuCallback.Params) request,
                    new DialogActions.ShowContextMenuAction(respond)));
        put(OpenExternalAppCallback.class, OpenExternalAppCallback.Params.class,
            (callback, request, respond) -> callback.on(
                    (OpenExternalAppCallback.Params) request,
                    new DialogActions.OpenExternalAppAction(respond)));
        // The action also gets the params so it can check a selected index against the number of
        // offered certificates.
        put(SelectClientCertificateCallback.class, SelectClientCertificateCallback.Params.class,
            (callback, request, respond) -> {
                SelectClientCertificateCallback.Params params =
                        (SelectClientCertificateCallback.Params) request;
                callback.on(params,
                            new DialogActions.SelectClientCertificateAction(respond, params));
            });
        // Keyed by the rpc request class instead of a Params type. The owner must be a
        // BrowserImpl. The popup's browser is looked up in the owner's engine by the request's
        // popup field before the callback runs, and the callback's return value is sent as the
        // response.
        put(OpenPopupCallback.class, OpenPopup.Request.class,
                 (owner, callback, request, respond) -> {
                     BrowserImpl browser = (BrowserImpl) owner;
                     Browser popup = ((EngineImpl) browser.engine())
                             .browser(((OpenPopup.Request) request).getPopup());
                     // The params passed to the callback are a lambda that returns the popup
                     // browser found above.
                     respond.accept((Message) callback.on(() -> popup));
                 });
        // The callback gets a PrintAction, which sends the response when the callback decides.
        put(PrintCallback.class, PrintCallback.Params.class, (callback, request, respond) ->
                callback.on((PrintCallback.Params) request, new PrintAction(respond)));
        // The cast requires the delivered request to be a PrintHtml.Request; OfferedPrinters.offer
        // builds the params the callback sees from that request and the owner, which must be a
        // BrowserImpl.
        put(PrintHtmlCallback.class, PrintHtmlCallback.Params.class,
            (owner, callback, request, respond) -> callback.on(
                    OfferedPrinters.offer((BrowserImpl) owner, (PrintHtml.Request) request),
                    new PrintHtmlAction(respond)));
        // Same as the HTML case, with the request cast to PrintPdf.Request and a PrintPdfAction
        // answering.
        put(PrintPdfCallback.class, PrintPdfCallback.Params.class,
            (owner, callback, request, respond) -> callback.on(
                    OfferedPrinters.offer((BrowserImpl) owner, (PrintPdf.Request) request),
                    new PrintPdfAction(respond)));
    }

    /**
     * Only static state and lookups; no instances.
     */
    private CallbackInvokers() {
    }

    /**
     * Adapts an invoker that needs no owner by dropping the owner argument before calling it.
     */
    private static <T> void put(Class<T> callbackClass, Class<?> paramsClass,
                                Invoker<T> invoker) {
        put(callbackClass, paramsClass, (OwnerInvoker<T>) (owner, callback, request, respond) ->
                invoker.invoke(callback, request, respond));
    }

    private static <T> void put(Class<T> callbackClass, Class<?> paramsClass,
                                OwnerInvoker<T> invoker) {
        // Registering the same callback class twice keeps the second entry.
        entries.put(callbackClass, new Entry<>(paramsClass, invoker));
    }

    /**
     * Returns how to invoke the callbacks of the given type.
     *
     * @throws IllegalArgumentException if the callback type is not supported
     */
    @SuppressWarnings("unchecked")
    static <T> Entry<T> of(Class<T> callbackClass) {
        // The unchecked cast holds because put stores each entry under a callback class with the
        // same T.
        Entry<T> entry = (Entry<T>) entries.get(callbackClass);
        // No entry means the type was never registered; the message names the class.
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

        /**
         * This request class is used both to choose a service connection and to subscribe to its
         * requests.
         */
        final Class<?> paramsClass;
        final OwnerInvoker<T> invoker;

        private Entry(Class<?> paramsClass, OwnerInvoker<T> invoker) {
            this.paramsClass = paramsClass;
            this.invoker = invoker;
        }
    }
}
