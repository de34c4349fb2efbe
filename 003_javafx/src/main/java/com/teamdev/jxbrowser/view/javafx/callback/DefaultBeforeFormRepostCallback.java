/*
 * Answers a form repost request with a confirmation dialog over the view's window: the affirmative
 * choice reposts, and anything else cancels. on posts the dialog with Platform.runLater and
 * returns at once, so the answer is given later from the JavaFX application thread.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.BeforeFormRepostCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;

/**
 * Asks in a JavaFX dialog whether to send a form again when its answer page reloads.
 *
 * @see BeforeFormRepostCallback
 */
public final class DefaultBeforeFormRepostCallback extends DefaultCallback
        implements BeforeFormRepostCallback {

    public DefaultBeforeFormRepostCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the dialog on the JavaFX application thread and answers with the user's choice;
     * closing the dialog cancels. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        // The window is looked up when the task runs. If it is absent at that moment, the action
        // is never answered.
        Platform.runLater(() -> window().ifPresent(window -> {
            // Every result other than true falls to cancel, so the action always gets exactly one
            // answer once the dialog has been shown.
            if (MessageDialogs.confirm(window, "Confirm Form Resubmission",
                                       "The page needs the data you entered. Send it again?")) {
                action.repost();
            } else {
                action.cancel();
            }
        }));
    }
}
