/*
 * Lets an application pick the file a printed PDF is saved to: Params carries the suggested file
 * name, and the callback answers once with save and a path, or with cancel.
 */
package com.teamdev.jxbrowser.browser.callback;

import java.nio.file.Path;

/**
 * Asks the user where to save a page printed to PDF.
 */
public interface SaveAsPdfCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the save request.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the save request.
     */
    interface Params {

        /**
         * Raw getter behind suggestedFileName(); the name only suggests, while the path passed to
         * save decides where the file goes.
         */
        String getSuggestedFileName();

        /**
         * Returns the name suggested for the PDF file.
         */
        default String suggestedFileName() {
            return getSuggestedFileName();
        }
    }

    /**
     * The answer to the save request.
     */
    interface Action {

        /**
         * Saves the PDF to the given file.
         */
        void save(Path file);

        /**
         * Saves nothing.
         */
        void cancel();
    }
}
