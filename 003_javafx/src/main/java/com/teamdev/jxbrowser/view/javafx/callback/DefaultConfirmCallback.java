/*
 * Answers a page's confirm() with an OK and Cancel dialog over the view's window that shows the
 * page's message. on posts the dialog with Platform.runLater and returns at once, so ok or cancel
 * is sent later from the JavaFX application thread.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.ConfirmCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;

/**
 * Asks to confirm the message of the page's {@code confirm()} in a JavaFX dialog with OK and
 * Cancel.
 *
 * @see ConfirmCallback
 */
public final class DefaultConfirmCallback extends DefaultCallback implements ConfirmCallback {

    public DefaultConfirmCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the dialog on the JavaFX application thread and answers with the user's choice;
     * closing the dialog cancels. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        // The window is looked up when the task runs, so a view that has lost its window by then
        // gets no answer.
        Platform.runLater(() -> window().ifPresent(window -> {
            // The page's own message is the dialog text, shown unchanged.
            if (MessageDialogs.confirm(window, "Confirm", params.message())) {
                action.ok();
            } else {
                action.cancel();
            }
        }));
    }
}
