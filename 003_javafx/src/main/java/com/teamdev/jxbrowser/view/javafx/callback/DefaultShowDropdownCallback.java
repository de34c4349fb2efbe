package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

/**
 * PLACEHOLDER until the JavaFX default callbacks deliver the dropdown: it cancels every
 * dropdown.
 */
public final class DefaultShowDropdownCallback extends DefaultCallback
        implements ShowDropdownCallback {

    public DefaultShowDropdownCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action action) {
        action.cancel();
    }
}
