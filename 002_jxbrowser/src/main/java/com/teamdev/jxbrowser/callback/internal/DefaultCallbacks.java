/*
 * Lets a view install default callbacks on an Advisable target without replacing ones already set,
 * and later take back only its own. The builder records each callback under the callback interface
 * found from its class, and build freezes a copy of that map. register and unregister then walk
 * the map in insertion order.
 */
package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.BrowserCallback;
import com.teamdev.jxbrowser.callback.Advisable;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The callbacks a UI view sets to a browser by default, such as its dialogs.
 *
 * <p>{@link #register()} sets each of them unless a callback of its type is already set, so
 * callbacks set by the program before the view stay. {@link #unregister()} removes those of them
 * that are still set.
 *
 * @param <C> the base type of the callbacks
 */
public final class DefaultCallbacks<C> {

    private final Advisable<C> target;
    /**
     * Insertion-ordered, one callback per interface; a later add for the same interface replaces
     * the earlier one.
     */
    private final Map<Class<? extends C>, C> callbacks;

    private DefaultCallbacks(Advisable<C> target, Map<Class<? extends C>, C> callbacks) {
        this.target = target;
        this.callbacks = callbacks;
    }

    /**
     * Starts the default callbacks of the given browser.
     */
    public static Builder<BrowserCallback> of(Browser browser) {
        Preconditions.checkNotNull(browser);
        // The browser itself is the target, used as an Advisable of BrowserCallback.
        return new Builder<>(browser, BrowserCallback.class);
    }

    /**
     * Sets the callbacks whose types have no callback set yet.
     */
    public void register() {
        callbacks.forEach(this::register);
    }

    /**
     * Removes the callbacks that are still set.
     */
    public void unregister() {
        callbacks.forEach(this::unregister);
    }

    @SuppressWarnings("unchecked")
    private <T extends C> void register(Class<T> type, C callback) {
        // Skips the type whenever any callback is already set, no matter who set it.
        if (target.get(type).isEmpty()) {
            target.set(type, (T) callback);
        }
    }

    private <T extends C> void unregister(Class<T> type, C callback) {
        // Compares by identity, so a callback that the program set over the default in the
        // meantime stays in place.
        if (target.get(type).filter(current -> current == callback).isPresent()) {
            target.remove(type);
        }
    }

    /**
     * A builder of {@link DefaultCallbacks}.
     */
    public static final class Builder<C> {

        private final Advisable<C> target;
        private final Class<C> base;
        private final Map<Class<? extends C>, C> callbacks = new LinkedHashMap<>();

        private Builder(Advisable<C> target, Class<C> base) {
            this.target = target;
            this.base = base;
        }

        /**
         * Adds a callback; its type is the callback interface it implements.
         *
         * @throws IllegalArgumentException if the object implements no callback interface
         */
        public Builder<C> add(C callback) {
            Preconditions.checkNotNull(callback);
            callbacks.put(typeOf(callback), callback);
            return this;
        }

        public DefaultCallbacks<C> build() {
            // Copies the map, so adds made to the builder after build do not change the built
            // instance.
            return new DefaultCallbacks<>(target, new LinkedHashMap<>(callbacks));
        }

        /**
         * Returns the first interface of the callback's class, its superclasses or their
         * interfaces that extends the base type.
         */
        @SuppressWarnings("unchecked")
        private Class<? extends C> typeOf(C callback) {
            // Breadth-first search: the class chain from the concrete class up to Object goes in
            // first, then each polled type's interfaces are appended. Example: for a class D
            // implementing an interface A that extends the base, the queue starts as D and Object.
            // Polling D appends A, polling Object adds nothing, and A is returned.
            Deque<Class<?>> types = new ArrayDeque<>();
            for (Class<?> cls = callback.getClass(); cls != null; cls = cls.getSuperclass()) {
                types.add(cls);
            }
            while (!types.isEmpty()) {
                Class<?> type = types.poll();
                // The base type itself never counts, so an object that implements only the base
                // interface is rejected with IllegalArgumentException.
                if (type.isInterface() && type != base && base.isAssignableFrom(type)) {
                    return (Class<? extends C>) type;
                }
                types.addAll(List.of(type.getInterfaces()));
            }
            throw new IllegalArgumentException("Not a callback: " + callback);
        }
    }
}
