/*
 * An unchecked exception for a page load that failed or timed out. It may carry a cause, such as
 * the TimeoutException or InterruptedException that ended the wait.
 */
package com.teamdev.jxbrowser.navigation;

/**
 * Thrown when a page requested by one of the {@code loadUrlAndWait} methods of
 * {@link Navigation} fails to load or does not load within the timeout.
 */
public final class NavigationException extends RuntimeException {

    /**
     * Creates an exception with the given message.
     */
    public NavigationException(String message) {
        super(message);
    }

    /**
     * Creates an exception with the given message and cause.
     */
    public NavigationException(String message, Throwable cause) {
        super(message, cause);
    }
}
