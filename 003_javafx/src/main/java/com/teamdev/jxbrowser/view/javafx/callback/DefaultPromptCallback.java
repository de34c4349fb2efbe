/*
 * Answers a page's prompt with a JavaFX text input dialog owned by the view's window that shows
 * the page's message. The typed text answers the request, and a dialog closed without OK cancels
 * it.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.PromptCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;
import javafx.scene.control.TextInputDialog;

/**
 * Asks for the text of the page's {@code prompt()} in a JavaFX text input dialog that starts
 * with the page's default text.
 *
 * @see PromptCallback
 */
public final class DefaultPromptCallback extends DefaultCallback implements PromptCallback {

    public DefaultPromptCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the dialog on the JavaFX application thread and answers with the typed text;
     * Cancel or closing the dialog cancels. Without a window, nothing opens and nothing is
     * answered.
     */
    @Override
    public void on(Params params, Action action) {
        Platform.runLater(() -> window().ifPresent(window -> {
            // The text field starts with the default text, so pressing OK at once answers with
            // that text unchanged.
            TextInputDialog dialog = new TextInputDialog(params.defaultText());
            dialog.setContentText(params.message());
            // Blocks until the dialog closes; an empty result, from Cancel or from closing the
            // window, cancels the request.
            MessageDialogs.show(dialog, window, "Prompt")
                          .ifPresentOrElse(action::ok, action::cancel);
        }));
    }
}
