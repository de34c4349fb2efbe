/*
 * Answers a single-file open request with a chooser titled Open, built from the request's default
 * file and accepted extensions and shown over the view's window on the JavaFX application thread.
 * The FileChoosers used is the system one, unless the package-private constructor supplies
 * another. That constructor lets other code in the package change how the chooser is shown.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.OpenFileCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.io.File;

import javafx.application.Platform;

/**
 * Lets the user choose a file to open, such as for a file input, in a JavaFX file chooser
 * that shows the accepted file types.
 *
 * @see OpenFileCallback
 */
public final class DefaultOpenFileCallback extends DefaultCallback implements OpenFileCallback {

    /**
     * Shows the chooser built by FileChoosers.fileChooser. It is fixed at construction and kept
     * for the life of the callback.
     */
    private final FileChoosers choosers;

    public DefaultOpenFileCallback(BrowserView parent) {
        this(parent, FileChoosers.SYSTEM);
    }

    /**
     * Package-private, so a different FileChoosers can be supplied from within the same package.
     */
    DefaultOpenFileCallback(BrowserView parent, FileChoosers choosers) {
        super(parent);
        this.choosers = choosers;
    }

    /**
     * Shows the chooser on the JavaFX application thread and answers with the chosen path;
     * a cancelled chooser cancels. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        // The window is looked up when the task runs. If it is absent, no chooser opens and
        // neither open nor cancel is sent.
        Platform.runLater(() -> window().ifPresent(window -> {
            File file = choosers.open(FileChoosers.fileChooser(
                    "Open", params.defaultFile(), params.acceptableExtensions()), window);
            // A null file means the chooser returned no choice, which cancels.
            if (file != null) {
                action.open(file.toPath());
            } else {
                action.cancel();
            }
        }));
    }
}
