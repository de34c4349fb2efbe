/*
 * Lets an application decide where a download goes: Params carries the suggested file name, and
 * the callback answers once by passing a path to download or by cancelling.
 */
package com.teamdev.jxbrowser.browser.callback;

import java.nio.file.Path;

/**
 * Decides where a browser saves a file it downloads, or whether it downloads it at all.
 */
public interface StartDownloadCallback extends BrowserCallback {

    /**
     * Called when the browser is about to download a file.
     *
     * @param params the parameters of the download
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the download.
     */
    interface Params {

        /**
         * Raw getter behind suggestedFileName(); the name only suggests, while the path passed to
         * download is where the file is written.
         */
        String getSuggestedFileName();

        /**
         * Returns the name that the server or the URL suggests for the file.
         */
        default String suggestedFileName() {
            return getSuggestedFileName();
        }
    }

    /**
     * The answer to the download request.
     */
    interface Action {

        /**
         * Downloads the file to the given path.
         */
        void download(Path file);

        /**
         * Cancels the download.
         */
        void cancel();
    }
}
