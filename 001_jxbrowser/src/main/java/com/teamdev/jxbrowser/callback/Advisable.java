package com.teamdev.jxbrowser.callback;

import java.util.Optional;

/**
 * An object whose behaviour is decided by the callbacks set to it.
 *
 * @param <C> the base type of the callbacks
 */
public interface Advisable<C> {

    /**
     * Sets the callback of the given type, replacing the one set before.
     */
    <T extends C> void set(Class<T> callbackClass, T callback);

    /**
     * Returns the callback of the given type, if set.
     */
    <T extends C> Optional<T> get(Class<T> callbackClass);

    /**
     * Removes the callback of the given type, if set.
     */
    <T extends C> void remove(Class<T> callbackClass);
}
