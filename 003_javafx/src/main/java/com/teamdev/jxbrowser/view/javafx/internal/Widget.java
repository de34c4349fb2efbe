package com.teamdev.jxbrowser.view.javafx.internal;

import javafx.scene.Node;

/**
 * The JavaFX node that shows a browser in a {@link com.teamdev.jxbrowser.view.javafx.BrowserView},
 * one kind per rendering mode and operating system.
 */
public interface Widget {

    /**
     * Returns the node of the widget.
     */
    Node asNode();

    /**
     * Lets the widget take drops and start the drags of the page.
     */
    void enableDragAndDrop();

    /**
     * Stops the widget from taking drops and starting drags.
     */
    void disableDragAndDrop();
}
