package com.teamdev.jxbrowser.navigation;

/**
 * An entry of the navigation history.
 */
public interface NavigationEntry {

    /**
     * Returns the URL of the entry.
     */
    String url();

    /**
     * Returns the title of the entry's page, or an empty string when the page has none.
     */
    String title();
}
