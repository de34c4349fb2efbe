/*
 * Event of a changed status text; statusText() forwards to the protocol getter.
 */
package com.teamdev.jxbrowser.browser.event;

/**
 * The status text of the browser changed, for example when the mouse pointer is
 * over a link.
 */
public interface StatusChanged extends BrowserEvent {

    /**
     * Returns the new status text, or an empty string if there is none.
     */
    default String statusText() {
        // Forwards without change, so the empty-text case is whatever getStatusText() returns.
        return getStatusText();
    }

    /**
     * Returns the new status text, as the protocol message holds it.
     */
    String getStatusText();
}
