/*
 * Callback for a folder chooser. Params gives the starting folder and Action answers once with the
 * chosen Path or with cancel. defaultFolder() forwards to getDefaultFolder, so implementing the
 * getter serves both.
 */
package com.teamdev.jxbrowser.browser.callback;

import java.nio.file.Path;

/**
 * Asks the user for a folder to open, such as for a directory input.
 */
public interface OpenFolderCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the folder request.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the folder request.
     */
    interface Params {

        String getDefaultFolder();

        /**
         * Returns the folder to start at, or an empty string.
         */
        default String defaultFolder() {
            // An empty string means no starting folder was given.
            return getDefaultFolder();
        }
    }

    /**
     * The answer to the folder request.
     */
    interface Action {

        /**
         * Opens the given folder.
         */
        void open(Path folder);

        /**
         * Opens no folder.
         */
        void cancel();
    }
}
