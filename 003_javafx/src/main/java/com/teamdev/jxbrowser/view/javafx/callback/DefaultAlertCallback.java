/*
 * Answers a page's alert by showing a message dialog over the view's window and then answering OK.
 * on only posts this work with Platform.runLater and returns at once, so the answer comes later
 * from the JavaFX application thread.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.AlertCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;

/**
 * Shows the message of the page's {@code alert()} in a JavaFX message dialog.
 *
 * @see AlertCallback
 */
public final class DefaultAlertCallback extends DefaultCallback implements AlertCallback {

    /**
     * Hands the view to DefaultCallback, from which window() is later taken.
     */
    public DefaultAlertCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the dialog on the JavaFX application thread and answers with the user's choice;
     * closing the dialog answers OK. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        // The window is looked up when the posted task runs, not when on is called.
        Platform.runLater(() -> window().ifPresent(window -> {
            MessageDialogs.inform(window, "Alert", params.message());
            action.ok();
        }));
    }
}
