// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FieldDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * STAND-IN for the browser core, the native process that runs the browser engine. It is not the
 * engine: it keeps the state of engines, browsers, windows and frames in memory, runs page
 * JavaScript in Rhino, and answers the library's calls from that state.
 *
 * <p>Each instance is one browser core; the library finds it through
 * {@link java.util.ServiceLoader} as a {@link Connection}. Calls are served on the caller's
 * thread; events and callback requests are delivered to the subscribers as they happen.
 */
public final class BrowserCore implements Connection {

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, List<Consumer<ByteString>>> subscribers = new ConcurrentHashMap<>();
    private final Map<String, Queue<CompletableFuture<Message>>> pending =
            new ConcurrentHashMap<>();
    private final List<Consumer<FrameState>> documentSetup = new CopyOnWriteArrayList<>();
    private final Engines engines;
    private final Printing printing;

    public BrowserCore() {
        engines = new Engines(this);
        new Browsers(this, engines);
        new Windows(this, engines);
        new Widgets(this, engines);
        new JsObjects(this, engines);
        new Dialogs(this, engines);
        printing = new Printing(this, engines);
        new Navigations(this, engines);
    }

    /**
     * Returns the engines of this core.
     */
    public Engines engines() {
        return engines;
    }

    /**
     * Returns the printing of this core.
     */
    public Printing printing() {
        return printing;
    }

    /**
     * Adds what every new document of a frame gets, such as the page functions of its window.
     */
    void onNewDocument(Consumer<FrameState> setup) {
        documentSetup.add(setup);
    }

    /**
     * Prepares the given new document.
     */
    void setUpDocument(FrameState frame) {
        documentSetup.forEach(setup -> setup.accept(frame));
    }

    @Override
    public void call(ByteString target, String method, ByteString request,
                     Consumer<ByteString> replies) {
        Handler handler = handlers.get(method);
        if (handler == null) {
            throw new UnsupportedOperationException("The browser core has no method " + method);
        }
        handler.handle(target, request, replies);
    }

    /**
     * Serves a plain call: the function gets the target and the request and returns the reply.
     */
    <T extends Message, R extends Message> void unary(MethodDescriptor method, T targetPrototype,
                                                      R requestPrototype,
                                                      BiFunction<T, R, Message> function) {
        handlers.put(method.getFullName(), (target, request, replies) -> replies.accept(
                function.apply(parse(targetPrototype, target), parse(requestPrototype, request))
                        .toByteString()));
    }

    /**
     * Serves a query of a browser: the request is the browser's id, and the function gets the
     * browser's state and returns the reply.
     */
    void browserQuery(MethodDescriptor method, Function<BrowserState, Message> function) {
        unary(method, BrowserId.getDefaultInstance(), BrowserId.getDefaultInstance(),
              (target, request) -> function.apply(engines.browser(request)));
    }

    /**
     * Serves a command to a browser whose id the request carries; the command gets the
     * browser's state and the request, and the reply is empty.
     */
    <R extends Message> void browserCommand(MethodDescriptor method, R requestPrototype,
                                            Function<R, BrowserId> browserId,
                                            BiConsumer<BrowserState, R> command) {
        unary(method, BrowserId.getDefaultInstance(), requestPrototype, (target, request) -> {
            command.accept(engines.browser(browserId.apply(request)), request);
            return Empty.getDefaultInstance();
        });
    }

    /**
     * Serves the subscriptions to the events that the given method carries.
     */
    void events(MethodDescriptor method) {
        handlers.put(method.getFullName(), (target, request, replies) ->
                subscribers(method, target).add(replies));
    }

    /**
     * Sends the given event to the subscribers of the target.
     */
    void emit(MethodDescriptor method, Message target, Message event) {
        subscribers(method, target.toByteString())
                .forEach(subscriber -> subscriber.accept(event.toByteString()));
    }

    /**
     * Serves the callback that the given method carries: subscriptions and responses.
     */
    void callbacks(MethodDescriptor method, Message prototype) {
        FieldDescriptor subscribe = prototype.getDescriptorForType().findFieldByName("subscribe");
        FieldDescriptor response = prototype.getDescriptorForType().findFieldByName("response");
        handlers.put(method.getFullName(), (target, bytes, replies) -> {
            Message message = parse(prototype, bytes);
            List<Consumer<ByteString>> subscribers = subscribers(method, target);
            if (message.hasField(subscribe)) {
                subscribers.clear();
                if ((Boolean) message.getField(subscribe)) {
                    subscribers.add(replies);
                }
            } else if (message.hasField(response)) {
                CompletableFuture<Message> request = pending(method, target).poll();
                if (request != null) {
                    request.complete(message);
                }
            }
        });
    }

    /**
     * Sends the given callback request to the client's callback of the target.
     *
     * @return the message with the client's response, or an empty optional when the client has
     *         no such callback
     */
    Optional<CompletableFuture<Message>> request(MethodDescriptor method, Message target,
                                                 Message request) {
        List<Consumer<ByteString>> subscribers = subscribers(method, target.toByteString());
        if (subscribers.isEmpty()) {
            return Optional.empty();
        }
        CompletableFuture<Message> response = new CompletableFuture<>();
        pending(method, target.toByteString()).add(response);
        subscribers.forEach(subscriber -> subscriber.accept(request.toByteString()));
        return Optional.of(response);
    }

    private List<Consumer<ByteString>> subscribers(MethodDescriptor method, ByteString target) {
        return subscribers.computeIfAbsent(key(method, target),
                                           key -> new CopyOnWriteArrayList<>());
    }

    private Queue<CompletableFuture<Message>> pending(MethodDescriptor method,
                                                      ByteString target) {
        return pending.computeIfAbsent(key(method, target), key -> new ConcurrentLinkedQueue<>());
    }

    private static String key(MethodDescriptor method, ByteString target) {
        return method.getFullName() + '/' + Base64.getEncoder().encodeToString(target.toByteArray());
    }

    @SuppressWarnings("unchecked")
    static <T extends Message> T parse(T prototype, ByteString bytes) {
        try {
            return (T) prototype.getParserForType().parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Serves one method of the core.
     */
    @FunctionalInterface
    private interface Handler {

        void handle(ByteString target, ByteString request, Consumer<ByteString> replies);
    }
}
