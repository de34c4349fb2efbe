/*
 * Answers a request to open several files with a multi-select chooser titled Open, built from the
 * request's default file and accepted extensions and shown over the view's window. The work is
 * posted with Platform.runLater, so the answer is given later from the JavaFX application thread.
 * The FileChoosers used is the system one, unless the package-private constructor supplies
 * another.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.OpenFilesCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javafx.application.Platform;

/**
 * Lets the user choose files to open, such as for a file input that accepts several, in a
 * JavaFX file chooser that shows the accepted file types.
 *
 * @see OpenFilesCallback
 */
public final class DefaultOpenFilesCallback extends DefaultCallback implements OpenFilesCallback {

    /**
     * Shows the chooser and returns the chosen files. It is fixed at construction.
     */
    private final FileChoosers choosers;

    public DefaultOpenFilesCallback(BrowserView parent) {
        this(parent, FileChoosers.SYSTEM);
    }

    /**
     * Package-private, so a different FileChoosers can be supplied from within the same package.
     */
    DefaultOpenFilesCallback(BrowserView parent, FileChoosers choosers) {
        super(parent);
        this.choosers = choosers;
    }

    /**
     * Shows the chooser on the JavaFX application thread and answers with the chosen path;
     * a cancelled chooser cancels. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        // The window is looked up when the task runs. If it is absent, no chooser opens and the
        // action gets no answer.
        Platform.runLater(() -> window().ifPresent(window -> {
            List<File> files = choosers.openMultiple(FileChoosers.fileChooser(
                    "Open", params.defaultFile(), params.acceptableExtensions()), window);
            // Only a null list cancels. An empty list is not null, so it is passed on as an open
            // with no paths.
            if (files != null) {
                // Each File becomes a Path, and the list keeps the chooser's order.
                action.open(files.stream().map(File::toPath).collect(Collectors.toList()));
            } else {
                action.cancel();
            }
        }));
    }
}
