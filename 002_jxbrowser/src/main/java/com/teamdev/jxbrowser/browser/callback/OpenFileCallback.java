/*
 * Callback for a single-file chooser. Params offers a starting path and the accepted extensions,
 * and Action answers once with a Path to open or with cancel. defaultFile() and
 * acceptableExtensions() forward to the getter-style methods, so implementing the getters is
 * enough.
 */
package com.teamdev.jxbrowser.browser.callback;

import java.nio.file.Path;
import java.util.List;

/**
 * Asks the user for a file to open, such as for a file input.
 */
public interface OpenFileCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the file request.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the file request.
     */
    interface Params {

        String getDefaultFile();

        /**
         * Returns the file or directory to start at, or an empty string.
         */
        default String defaultFile() {
            // An empty string means no starting file or directory was given.
            return getDefaultFile();
        }

        List<String> getAcceptableExtensionList();

        /**
         * Returns the file extensions to accept, without the dot; empty for any.
         */
        default List<String> acceptableExtensions() {
            // An empty list means any extension is accepted. Entries come without the dot, for
            // example "png" rather than ".png".
            return getAcceptableExtensionList();
        }
    }

    /**
     * The answer to the file request.
     */
    interface Action {

        /**
         * Opens the given file.
         */
        void open(Path file);

        /**
         * Opens no file.
         */
        void cancel();
    }
}
