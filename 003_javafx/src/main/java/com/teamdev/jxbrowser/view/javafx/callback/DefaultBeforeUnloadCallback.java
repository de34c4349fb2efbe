/*
 * Answers a beforeunload request with a confirmation dialog over the view's window, using the
 * page's message or a default text. on posts the dialog with Platform.runLater and returns at
 * once, so leave or stay is sent later from the JavaFX application thread.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.BeforeUnloadCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;

/**
 * Asks in a JavaFX dialog whether to leave a page whose {@code beforeunload} handler asks so.
 *
 * @see BeforeUnloadCallback
 */
public final class DefaultBeforeUnloadCallback extends DefaultCallback
        implements BeforeUnloadCallback {

    public DefaultBeforeUnloadCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the dialog on the JavaFX application thread and answers with the user's choice;
     * closing the dialog stays. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        // The window is looked up when the task runs. If it is absent at that moment, neither
        // leave nor stay is sent.
        Platform.runLater(() -> window().ifPresent(window -> {
            // An empty page message is replaced by a fixed default text, so the dialog does not
            // ask a blank question.
            String message = params.message().isEmpty()
                             ? "Leave this page? Changes you made may not be saved."
                             : params.message();
            // Confirming leaves the page; any other result keeps it.
            if (MessageDialogs.confirm(window, "Leave Page", message)) {
                action.leave();
            } else {
                action.stay();
            }
        }));
    }
}
