package com.teamdev.jxbrowser.event;

/**
 * Receives the events of the type it is subscribed to.
 *
 * @param <E> the type of the event
 */
@FunctionalInterface
public interface Observer<E> {

    /**
     * Invoked when the event happens.
     */
    void on(E event);
}
