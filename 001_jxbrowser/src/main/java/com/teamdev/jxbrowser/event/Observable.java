package com.teamdev.jxbrowser.event;

/**
 * An object whose events can be observed.
 *
 * @param <E> the base type of the events
 */
public interface Observable<E> {

    /**
     * Subscribes the given observer to the events of the given type.
     *
     * @param eventClass the type of the events
     * @param observer   the observer that receives the events
     * @return the subscription that stops the delivery when unsubscribed
     */
    <T extends E> Subscription on(Class<T> eventClass, Observer<T> observer);
}
