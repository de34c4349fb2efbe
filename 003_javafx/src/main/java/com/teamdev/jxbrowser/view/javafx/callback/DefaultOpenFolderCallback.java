/*
 * Answers a browser request to pick a folder by showing a JavaFX directory chooser owned by the
 * view's window, then passes the chosen path, or a cancel, to the action. The chooser is shown
 * through a FileChoosers instance, so the same flow can run against a chooser that answers without
 * a dialog.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.OpenFolderCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.io.File;

import javafx.application.Platform;
import javafx.stage.DirectoryChooser;

/**
 * Lets the user choose a folder to open, such as for a directory input, in a JavaFX directory
 * chooser.
 *
 * @see OpenFolderCallback
 */
public final class DefaultOpenFolderCallback extends DefaultCallback implements OpenFolderCallback {

    /**
     * Shows the chooser: SYSTEM from the public constructor, or the instance given to the
     * package-private one.
     */
    private final FileChoosers choosers;

    public DefaultOpenFolderCallback(BrowserView parent) {
        this(parent, FileChoosers.SYSTEM);
    }

    DefaultOpenFolderCallback(BrowserView parent, FileChoosers choosers) {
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
            DirectoryChooser chooser = new DirectoryChooser();
            chooser.setTitle("Open Folder");
            // A default folder that is empty, or whose path and parent are both not existing
            // directories, gives null here, and the chooser then starts at its own default
            // location.
            chooser.setInitialDirectory(FileChoosers.directory(params.defaultFolder()));
            // Blocks until the chooser closes; null means the user cancelled.
            File folder = choosers.open(chooser, window);
            if (folder != null) {
                action.open(folder.toPath());
            } else {
                action.cancel();
            }
        }));
    }
}
