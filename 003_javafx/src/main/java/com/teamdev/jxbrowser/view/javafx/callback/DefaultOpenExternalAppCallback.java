/*
 * Answers a request to open an external application for a link by asking in a confirmation dialog
 * over the view's window. on posts the dialog with Platform.runLater and returns at once, so open
 * or cancel is sent later from the JavaFX application thread.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.OpenExternalAppCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;

/**
 * Asks in a JavaFX dialog whether to open the external application of a link.
 *
 * @see OpenExternalAppCallback
 */
public final class DefaultOpenExternalAppCallback extends DefaultCallback
        implements OpenExternalAppCallback {

    public DefaultOpenExternalAppCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the dialog on the JavaFX application thread and answers with the user's choice;
     * closing the dialog cancels. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        // The window is looked up when the task runs. If it is absent, neither open nor cancel is
        // sent.
        Platform.runLater(() -> window().ifPresent(window -> {
            // The link's URL is placed in the question so the user sees what would be opened.
            if (MessageDialogs.confirm(window, "Open Application",
                                       "Open the application for " + params.url() + "?")) {
                action.open();
            } else {
                action.cancel();
            }
        }));
    }
}
