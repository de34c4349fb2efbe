/*
 * An event interface whose url accessor forwards to getUrl, so an implementing message class only
 * has to supply getUrl.
 */
package com.teamdev.jxbrowser.navigation.event;

/**
 * The document of the browser's main frame finished loading.
 */
public interface LoadFinished extends NavigationEvent {

    /**
     * Returns the URL of the loaded document.
     */
    default String url() {
        return getUrl();
    }

    /**
     * Returns the URL of the loaded document, as the protocol message holds it.
     */
    String getUrl();
}
