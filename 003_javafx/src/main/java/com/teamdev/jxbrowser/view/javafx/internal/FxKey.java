/*
 * Wraps a JavaFX KeyCode as a toolkit key. FxLocation has only NONE, so every key carries that
 * location, and from(KeyEvent) keeps just the event's key code.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.internal.ui.ToolkitKey;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * The {@code KeyCode} that represents a keyboard key in JavaFX toolkit.
 */
final class FxKey extends ToolkitKey<KeyCode, FxKey.FxLocation> {

    private FxKey(KeyCode keyCode) {
        super(keyCode, FxLocation.NONE);
    }

    static FxKey of(KeyCode keyCode) {
        return new FxKey(keyCode);
    }

    static FxKey from(KeyEvent event) {
        return of(event.getCode());
    }

    enum FxLocation {
        NONE
    }
}
