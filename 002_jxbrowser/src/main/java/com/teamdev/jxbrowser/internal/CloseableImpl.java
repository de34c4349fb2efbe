/*
 * Gives a subclass a one-time close. Whichever of close or markClosed sets the flag first wins,
 * and only a winning close runs onClose. Operations call checkNotClosed to refuse work after that.
 */
package com.teamdev.jxbrowser.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An object that can be closed once, after which its operations are refused.
 */
public abstract class CloseableImpl implements AutoCloseable {

    /**
     * Atomic, so two threads closing at once still run onClose only once.
     */
    private final AtomicBoolean closed = new AtomicBoolean();

    /**
     * Closes this object. Only the first call has an effect: it runs {@link #onClose()}.
     */
    @Override
    public void close() {
        // If onClose throws, the object stays closed and a later close does not retry.
        if (closed.compareAndSet(false, true)) {
            onClose();
        }
    }

    /**
     * Returns {@code true} if this object is closed.
     */
    public boolean isClosed() {
        return closed.get();
    }

    /**
     * Invoked once, when this object is closed.
     */
    protected void onClose() {
    }

    /**
     * Marks this object as closed without running {@link #onClose()}, for an object the other
     * side has already closed. Returns {@code false} if it was closed before.
     */
    protected final boolean markClosed() {
        return closed.compareAndSet(false, true);
    }

    /**
     * @throws IllegalStateException if this object is closed
     */
    protected final void checkNotClosed() {
        if (isClosed()) {
            // The message names the runtime class, for example "EngineImpl is closed."
            throw new IllegalStateException(getClass().getSimpleName() + " is closed.");
        }
    }
}
