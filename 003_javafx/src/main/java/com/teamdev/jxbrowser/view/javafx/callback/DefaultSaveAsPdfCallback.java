/*
 * Answers a request to save a page as PDF by showing a JavaFX save chooser, owned by the view's
 * window, with the suggested file name filled in. The chosen path answers the request; a cancelled
 * chooser cancels it. Showing goes through a FileChoosers instance so it can be replaced.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.SaveAsPdfCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.io.File;
import java.util.List;

import javafx.application.Platform;
import javafx.stage.FileChooser;

/**
 * Lets the user choose where to save a page printed to PDF in a JavaFX file chooser.
 *
 * @see SaveAsPdfCallback
 */
public final class DefaultSaveAsPdfCallback extends DefaultCallback implements SaveAsPdfCallback {

    /**
     * Shows the chooser: SYSTEM from the public constructor, or the instance given to the
     * package-private one.
     */
    private final FileChoosers choosers;

    public DefaultSaveAsPdfCallback(BrowserView parent) {
        this(parent, FileChoosers.SYSTEM);
    }

    DefaultSaveAsPdfCallback(BrowserView parent, FileChoosers choosers) {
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
            // No start path is given, so the chooser keeps its own initial directory; the one
            // extension adds a filter labelled pdf that shows only *.pdf files.
            FileChooser chooser = FileChoosers.fileChooser("Save as PDF", "", List.of("pdf"));
            chooser.setInitialFileName(params.suggestedFileName());
            // Blocks until the chooser closes; null means the user cancelled.
            File file = choosers.save(chooser, window);
            if (file != null) {
                action.save(file.toPath());
            } else {
                action.cancel();
            }
        }));
    }
}
