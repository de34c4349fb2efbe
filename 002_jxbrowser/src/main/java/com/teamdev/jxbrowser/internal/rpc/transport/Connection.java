package com.teamdev.jxbrowser.internal.rpc.transport;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;

import java.util.function.Consumer;

/**
 * The link to the browser core. It carries serialized messages: a call names the target object,
 * the method and the request; the core answers through the given callback, once for a plain call,
 * and once per event or request for a subscription.
 *
 * <p>The engine finds the browser core through {@link java.util.ServiceLoader}: each loaded
 * instance is the link to one browser core.
 */
public interface Connection {

    /**
     * Calls the given method of the browser core.
     *
     * @param target  the serialized id of the object the call is for
     * @param method  the full name of the method, such as {@code package.Service.Method}
     * @param request the serialized request
     * @param replies receives each serialized reply
     */
    void call(ByteString target, String method, ByteString request, Consumer<ByteString> replies);
}
