/*
 * A navigation history entry whose url() and title() defaults forward to getUrl and getTitle, so
 * implementing the getter-style pair is enough to serve both forms.
 */
package com.teamdev.jxbrowser.navigation;

/**
 * An entry of the navigation history.
 */
public interface NavigationEntry {

    /**
     * Returns the URL of the entry.
     */
    default String url() {
        return getUrl();
    }

    /**
     * Returns the title of the entry's page, or an empty string when the page has none.
     */
    default String title() {
        return getTitle();
    }

    /**
     * Returns the URL of the entry, as the protocol message holds it.
     */
    String getUrl();

    /**
     * Returns the title of the entry's page, as the protocol message holds it.
     */
    String getTitle();
}
