/*
 * Answers a download request by showing a JavaFX save chooser, owned by the view's window, with
 * the suggested file name filled in. The chosen path starts the download there; a cancelled
 * chooser cancels it. Showing goes through a FileChoosers instance so it can be replaced.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.StartDownloadCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.io.File;
import java.util.List;

import javafx.application.Platform;
import javafx.stage.FileChooser;

/**
 * Lets the user choose where to save a file the browser downloads in a JavaFX file chooser.
 *
 * @see StartDownloadCallback
 */
public final class DefaultStartDownloadCallback extends DefaultCallback
        implements StartDownloadCallback {

    /**
     * Shows the chooser: SYSTEM from the public constructor, or the instance given to the
     * package-private one.
     */
    private final FileChoosers choosers;

    public DefaultStartDownloadCallback(BrowserView parent) {
        this(parent, FileChoosers.SYSTEM);
    }

    DefaultStartDownloadCallback(BrowserView parent, FileChoosers choosers) {
        super(parent);
        this.choosers = choosers;
    }

    /**
     * Shows the chooser on the JavaFX application thread and answers with the chosen path;
     * a cancelled chooser cancels. Without a window, nothing opens and nothing is answered.
     */
    @Override
    public void on(Params params, Action action) {
        Platform.runLater(() -> window().ifPresent(window -> {
            // No start path and no extensions are given, so the chooser opens at its own location
            // and shows all files.
            FileChooser chooser = FileChoosers.fileChooser("Save", "", List.of());
            // Fills the name field with the suggested name; the user can still change it.
            chooser.setInitialFileName(params.suggestedFileName());
            // Blocks until the chooser closes; null means the user cancelled.
            File file = choosers.save(chooser, window);
            if (file != null) {
                action.download(file.toPath());
            } else {
                action.cancel();
            }
        }));
    }
}
