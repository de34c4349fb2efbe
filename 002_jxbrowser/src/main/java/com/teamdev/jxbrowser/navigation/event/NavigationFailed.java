/*
 * An event interface whose url and error accessors forward to getUrl and getError, so an
 * implementing protocol message only supplies the getters.
 */
package com.teamdev.jxbrowser.navigation.event;

/**
 * A navigation of the browser's main frame failed or was stopped before its document finished
 * loading.
 */
public interface NavigationFailed extends NavigationEvent {

    /**
     * Returns the URL that failed to load.
     */
    default String url() {
        return getUrl();
    }

    /**
     * Returns the name of the error, such as {@code ERR_FILE_NOT_FOUND}.
     */
    default String error() {
        // NavigationImpl puts this name into its NavigationException message, as in "Failed to
        // load <url>: ERR_FILE_NOT_FOUND".
        return getError();
    }

    /**
     * Returns the URL that failed to load, as the protocol message holds it.
     */
    String getUrl();

    /**
     * Returns the name of the error, as the protocol message holds it.
     */
    String getError();
}
