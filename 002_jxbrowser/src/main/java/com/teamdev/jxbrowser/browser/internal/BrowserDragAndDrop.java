/*
 * Switches a browser's drag and drop on and off by forwarding to its widget, which sends the
 * setting to the core.
 */
package com.teamdev.jxbrowser.browser.internal;

/**
 * Turns drag and drop of a browser on and off in the browser core.
 */
public final class BrowserDragAndDrop {

    /**
     * The widget that all three methods forward to.
     */
    private final BrowserWidget widget;

    BrowserDragAndDrop(BrowserWidget widget) {
        this.widget = widget;
    }

    /**
     * Lets data be dragged into and out of the browser.
     */
    public void enable() {
        widget.setDragAndDropEnabled(true);
    }

    /**
     * Stops drags into and out of the browser.
     */
    public void disable() {
        widget.setDragAndDropEnabled(false);
    }

    public boolean isEnabled() {
        // Asks the core on every call rather than remembering the last value set.
        return widget.isDragAndDropEnabled();
    }
}
