package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.callback.Advisable;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sets callbacks to an object of the browser core: each set callback receives the requests of
 * its type through the first of the object's service connections whose stub carries them.
 *
 * @param <C> the base type of the callbacks
 */
public final class AdvisableImpl<C> implements Advisable<C> {

    private final Object owner;
    private final List<ServiceConnectionImpl<?>> rpcs;
    private final Map<Class<?>, Object> callbacks = new ConcurrentHashMap<>();
    private final Map<Class<?>, Subscription> subscriptions = new ConcurrentHashMap<>();

    public AdvisableImpl(ServiceConnectionImpl<?> rpc) {
        this(null, List.of(rpc));
    }

    /**
     * Creates the callbacks of the given owner, which the invokers may use to build the
     * callbacks' parameters, served through the given connections of the owner.
     */
    public AdvisableImpl(Object owner, List<ServiceConnectionImpl<?>> rpcs) {
        Preconditions.checkArgument(!rpcs.isEmpty());
        this.owner = owner;
        this.rpcs = List.copyOf(rpcs);
    }

    @Override
    public <T extends C> void set(Class<T> callbackClass, T callback) {
        Preconditions.checkNotNull(callback);
        CallbackInvokers.Entry<T> entry = CallbackInvokers.of(callbackClass);
        remove(callbackClass);
        callbacks.put(callbackClass, callback);
        ServiceConnectionImpl<?> rpc = rpcs.stream()
                .filter(it -> it.stub().methodDescriptor(entry.paramsClass).isPresent())
                .findFirst()
                .orElse(rpcs.get(0));
        subscriptions.put(callbackClass, rpc.advise(
                entry.paramsClass,
                (request, respond) -> entry.invoker.invoke(owner, callback, request, respond)));
    }

    @Override
    public <T extends C> Optional<T> get(Class<T> callbackClass) {
        Preconditions.checkNotNull(callbackClass);
        return Optional.ofNullable(callbackClass.cast(callbacks.get(callbackClass)));
    }

    @Override
    public <T extends C> void remove(Class<T> callbackClass) {
        Preconditions.checkNotNull(callbackClass);
        callbacks.remove(callbackClass);
        Subscription subscription = subscriptions.remove(callbackClass);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
