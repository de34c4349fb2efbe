/*
 * Event of a changed document title; title() forwards to getTitle().
 */
package com.teamdev.jxbrowser.browser.event;

/**
 * The title of the document loaded in the browser changed.
 */
public interface TitleChanged extends BrowserEvent {

    /**
     * Returns the new title.
     */
    default String title() {
        // No conversion: the title is returned just as the getter gives it.
        return getTitle();
    }

    /**
     * Returns the new title, as the protocol message holds it.
     */
    String getTitle();
}
