package com.teamdev.jxbrowser.view.javafx;

/**
 * Drag and drop of a {@link BrowserView}: data dragged into the browser from other programs and
 * out of the browser by its pages.
 */
public interface DragAndDrop {

    /**
     * Lets data be dragged into and out of the browser.
     */
    void enable();

    /**
     * Stops drags into and out of the browser.
     */
    void disable();

    /**
     * Returns {@code true} if drag and drop is enabled.
     */
    boolean isEnabled();
}
