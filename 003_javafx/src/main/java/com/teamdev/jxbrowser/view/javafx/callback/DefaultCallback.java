package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.view.WidgetHolder;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.Optional;

import javafx.scene.Scene;
import javafx.stage.Window;

/**
 * Base for the default dialog callbacks. It holds the BrowserView passed in, reached through
 * widget().
 */
abstract class DefaultCallback extends WidgetHolder<BrowserView> {

    DefaultCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Returns the JavaFX {@link Window} that contains the widget.
     * <p>
     * The {@link #window()} can return {@link Optional#empty} if the {@link Window}
     * cannot be found. It's possible that widget doesn't satisfy the requirements:
     * <ul>
     * <li>Widget is a child of a JavaFX scene.</li>
     * <li>JavaFX scene is attached to a JavaFX window.</li>
     * </ul>
     *
     * @return JavaFX window
     */
    protected Optional<Window> window() {
        // The result is empty when the view is in no scene or the scene has no window. Callers
        // then show nothing.
        Scene scene = widget().getScene();
        if (scene != null) {
            return Optional.ofNullable(scene.getWindow());
        }
        return Optional.empty();
    }
}
