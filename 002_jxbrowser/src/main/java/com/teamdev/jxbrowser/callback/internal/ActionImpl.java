/*
 * Base for one-shot answers to core callback requests. Subclasses build a response message and
 * pass it to respond, which forwards only the first response to the consumer given at
 * construction.
 */
package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * The base of the actions that answer a callback request of the browser core. A request is
 * answered once: the answers after the first are ignored.
 */
public abstract class ActionImpl {

    private final Consumer<Message> respond;
    /**
     * Set to true by the first response and never reset.
     */
    private final AtomicBoolean closed = new AtomicBoolean();

    protected ActionImpl(Consumer<Message> respond) {
        Preconditions.checkNotNull(respond);
        this.respond = respond;
    }

    /**
     * Sends the given response, unless the request is already answered.
     */
    protected final void respond(Message response) {
        // compareAndSet lets exactly one caller through even when threads answer at once; later
        // calls return without sending.
        if (closed.compareAndSet(false, true)) {
            respond.accept(response);
        }
    }

    /**
     * Returns {@code true} if the request is already answered.
     */
    public boolean isClosed() {
        return closed.get();
    }
}
