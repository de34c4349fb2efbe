/*
 * Acts as the RpcChannel for one service stub and one target id. Every message sent through the
 * Connection carries the id's bytes, the method's full name and the request's bytes, and each
 * reply is parsed with the prototype the stub gives. invoke turns the stub's callback style into a
 * blocking call. on subscribes to a service's events, and advise subscribes to a callback's
 * requests and sends back the handler's response. Callback messages are built from fields found by
 * name, so their type must have subscribe, request and response fields, plus an optional target
 * field of the id's type.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FieldDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscription;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * An {@link RpcChannel} to a service of the browser core bound to one object id.
 *
 * <p>Besides plain calls, it subscribes to the events of the service and to the requests of its
 * callbacks: the method that carries them is found by the stub's
 * {@link Service#methodDescriptor(Class)}.
 *
 * @param <S> the type of the service stub
 */
public final class ServiceConnectionImpl<S extends Service> implements ServiceConnection<S>,
                                                                       RpcChannel {

    /**
     * Sent with every call as the target; for the engine start call it is the default EngineId.
     */
    private final Message id;
    private final Connection connection;
    private final S stub;

    public ServiceConnectionImpl(Message id, Connection connection,
                                 Function<RpcChannel, S> stubFactory) {
        Preconditions.checkNotNull(id);
        Preconditions.checkNotNull(connection);
        Preconditions.checkNotNull(stubFactory);
        this.id = id;
        this.connection = connection;
        // The stub gets this channel before the constructor returns; id and connection are already
        // set at this point.
        this.stub = stubFactory.apply(this);
    }

    @Override
    public S stub() {
        return stub;
    }

    @Override
    public void callMethod(MethodDescriptor method, RpcController controller, Message request,
                           Message responsePrototype, RpcCallback<Message> done) {
        // The reply is parsed with the prototype the stub passed and then handed to the stub's
        // callback.
        connection.call(id.toByteString(), method.getFullName(), request.toByteString(),
                        reply -> done.run(parse(responsePrototype, reply)));
    }

    @Override
    public <RequestT extends Message, ResponseT extends Message> ResponseT invoke(
            Method<RequestT, ResponseT> method, RequestT request) {
        Preconditions.checkNotNull(request);
        CompletableFuture<ResponseT> response = new CompletableFuture<>();
        // Passes a null controller; the future completes when the reply callback runs.
        method.call(null, request, response::complete);
        try {
            // Blocks the calling thread until the reply arrives.
            return response.join();
        } catch (CompletionException e) {
            // A runtime cause is rethrown unwrapped, so callers see the original exception type.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Subscribes the given observer to the events of the given type.
     *
     * @throws IllegalArgumentException if the service has no such events
     */
    public <E> Subscription on(Class<E> eventClass, Observer<? super E> observer) {
        Preconditions.checkNotNull(eventClass);
        Preconditions.checkNotNull(observer);
        MethodDescriptor method = method(eventClass);
        // Events arrive as replies of the event method, so they are parsed with its response
        // prototype.
        Message prototype = stub.responsePrototype(method);
        // Has no unsubscribe action: unsubscribing only stops local delivery, and nothing is sent
        // to the core.
        SubscriptionImpl subscription = new SubscriptionImpl(null);
        EventSubscription request = EventSubscription.newBuilder().setSubscribe(true).build();
        connection.call(id.toByteString(), method.getFullName(), request.toByteString(), reply -> {
            // Checked for each reply, so an event that arrives after unsubscribe is dropped.
            if (subscription.isActive()) {
                // The cast throws ClassCastException if the parsed message is not an instance of
                // eventClass.
                observer.on(eventClass.cast(parse(prototype, reply)));
            }
        });
        return subscription;
    }

    /**
     * Subscribes the given handler to the requests of the callback whose parameters have the
     * given type.
     *
     * <p>The handler gets each request and the function that sends the response back. Only the
     * first response to a request is sent.
     *
     * @throws IllegalArgumentException if the service has no such callback
     */
    public Subscription advise(Class<?> paramsClass,
                               BiConsumer<Message, Consumer<Message>> handler) {
        Preconditions.checkNotNull(handler);
        MethodDescriptor method = method(paramsClass);
        // Callback messages travel in both directions in the method's request type, so one
        // prototype serves subscribe, request, response and unsubscribe.
        Message prototype = stub.requestPrototype(method);
        Descriptor type = prototype.getDescriptorForType();
        // findFieldByName returns null when the type has no field of that name.
        FieldDescriptor subscribeField = type.findFieldByName("subscribe");
        FieldDescriptor requestField = type.findFieldByName("request");
        FieldDescriptor responseField = type.findFieldByName("response");
        // Unsubscribing sends the same kind of message with subscribe set to false, and sends it
        // only once.
        SubscriptionImpl subscription = new SubscriptionImpl(
                () -> send(method, stage(prototype, subscribeField, false)));
        Message subscribe = stage(prototype, subscribeField, true);
        connection.call(id.toByteString(), method.getFullName(), subscribe.toByteString(), reply -> {
            Message message = parse(prototype, reply);
            // Messages after unsubscribe, and messages with no request field set, are ignored.
            if (!subscription.isActive() || !message.hasField(requestField)) {
                return;
            }
            // One flag per request, so each request is answered once, however often the handler
            // calls back.
            AtomicBoolean answered = new AtomicBoolean();
            handler.accept((Message) message.getField(requestField), response -> {
                if (answered.compareAndSet(false, true)) {
                    // The response goes back as a separate call that carries the response field
                    // and the target.
                    send(method, stage(prototype, responseField, response));
                }
            });
        });
        return subscription;
    }

    private MethodDescriptor method(Class<?> cls) {
        Preconditions.checkNotNull(cls);
        // A stub returns empty when its service has no events or callbacks, as the engine and
        // frame stubs do.
        return stub.methodDescriptor(cls).orElseThrow(() -> new IllegalArgumentException(
                "Unsupported type: " + cls.getName()));
    }

    /**
     * Builds the message of a callback method with its target and the given stage.
     */
    private Message stage(Message prototype, FieldDescriptor stage, Object value) {
        // Sets exactly one stage field on a fresh message of the callback type.
        Message.Builder builder = prototype.newBuilderForType().setField(stage, value);
        FieldDescriptor target = prototype.getDescriptorForType().findFieldByName("target");
        // target is set only when its message type matches the id's type; for example, a target of
        // type BrowserId is filled when this connection is bound to a BrowserId.
        if (target != null && target.getMessageType().equals(id.getDescriptorForType())) {
            builder.setField(target, id);
        }
        return builder.build();
    }

    private void send(MethodDescriptor method, Message message) {
        // Fire-and-forget: any reply is ignored.
        connection.call(id.toByteString(), method.getFullName(), message.toByteString(),
                        reply -> {
                        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Message> T parse(T prototype, ByteString bytes) {
        try {
            return (T) prototype.getParserForType().parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            // Malformed reply bytes surface as an unchecked IllegalStateException in whatever
            // thread runs the reply handler.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A subscription that stops the delivery when unsubscribed.
     */
    private static final class SubscriptionImpl implements Subscription {

        private final AtomicBoolean active = new AtomicBoolean(true);
        private final Runnable onUnsubscribe;

        private SubscriptionImpl(Runnable onUnsubscribe) {
            this.onUnsubscribe = onUnsubscribe;
        }

        private boolean isActive() {
            return active.get();
        }

        @Override
        public void unsubscribe() {
            // compareAndSet makes the first unsubscribe the only one that runs the action.
            if (active.compareAndSet(true, false) && onUnsubscribe != null) {
                onUnsubscribe.run();
            }
        }
    }
}
