// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.browser.callback.internal.rpc.Alert;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.Confirm;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.CreatePopup;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.DialogsStub;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenPopup;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.Prompt;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserStub;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Service;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import static browsercore.standin.Engines.method;

/**
 * Part of the browser core STAND-IN: the requests of a browser's dialogs, menus, downloads and
 * popups. A page raises {@code alert}, {@code confirm}, {@code prompt} and {@code window.open}
 * from its script and waits for the answer; the others are raised with {@link #request}.
 */
public final class Dialogs {

    private static final List<Service> STUBS = List.of(new DialogsStub(null),
                                                       new BrowserStub(null));

    private final BrowserCore core;
    private final Engines engines;

    Dialogs(BrowserCore core, Engines engines) {
        this.core = core;
        this.engines = engines;
        Service stub = STUBS.get(0);
        for (MethodDescriptor method : stub.descriptorForType().getMethods()) {
            core.callbacks(method, stub.requestPrototype(method));
        }
        core.onNewDocument(this::install);
    }

    /**
     * Sends the given request of a callback, such as an {@code OpenFile.Request}, to the
     * client's callback of the given browser.
     *
     * @return the client's response, or an empty optional when the client has no such callback
     */
    public static Optional<CompletableFuture<Message>> request(BrowserCore core,
                                                               BrowserId browser,
                                                               Message request) {
        for (Service stub : STUBS) {
            Optional<MethodDescriptor> method = stub.methodDescriptor(request.getClass());
            if (method.isPresent()) {
                Message prototype = stub.requestPrototype(method.get());
                Descriptor type = prototype.getDescriptorForType();
                Message message = prototype.newBuilderForType()
                        .setField(type.findFieldByName("target"), browser)
                        .setField(type.findFieldByName("request"), request)
                        .build();
                return core.request(method.get(), browser, message).map(response -> response
                        .thenApply(it -> (Message) it.getField(type.findFieldByName("response"))));
            }
        }
        throw new IllegalArgumentException("No callback takes " + request.getClass());
    }

    /**
     * Installs the page functions that raise requests into the window of a new document.
     */
    private void install(FrameState frame) {
        frame.function("alert", 1, args -> {
            ask(frame, Alert.Request.newBuilder().setMessage(text(args, 0)).build());
            return Undefined.instance;
        });
        frame.function("confirm", 1, args -> ask(frame, Confirm.Request.newBuilder()
                .setMessage(text(args, 0)).build())
                .map(response -> ((Confirm.Response) response).getOk())
                .orElse(false));
        frame.function("prompt", 1, args -> ask(frame, Prompt.Request.newBuilder()
                .setMessage(text(args, 0))
                .setDefaultText(text(args, 1)).build())
                .map(response -> (Prompt.Response) response)
                .filter(Prompt.Response::hasText)
                .<Object>map(Prompt.Response::getText)
                .orElse(null));
        // Only the URL argument is read, so the target name and window features that Chromium's
        // window.open honours are ignored here.
        frame.function("open", 1, args -> {
            if (ask(frame, CreatePopup.Request.newBuilder().setTargetUrl(text(args, 0)).build())
                    .filter(response -> ((CreatePopup.Response) response).hasSuppress())
                    .isPresent()) {
                return null;
            }
            // The popup keeps an empty document: the requested URL is never loaded into it, unlike
            // Chromium, which navigates the popup to that URL.
            BrowserState popup = engines.newBrowser(core, frame.browser.remoteDebuggingPort);
            ask(frame, OpenPopup.Request.newBuilder().setPopup(popup.id).build());
            return popup.mainFrame.window;
        });
    }

    /**
     * Raises the given request for the frame's browser and waits for the answer.
     */
    private Optional<Message> ask(FrameState frame, Message request) {
        return request(core, frame.browser.id, request).map(CompletableFuture::join);
    }

    private static String text(Object[] args, int index) {
        return args.length > index && args[index] != Undefined.instance
               ? Context.toString(args[index]) : "";
    }
}
