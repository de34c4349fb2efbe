package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.print.Printer;

/**
 * Decides how a browser prints an HTML document: through which printer, or not at all.
 */
public interface PrintHtmlCallback extends BrowserCallback {

    /**
     * Called when the browser is about to print an HTML document.
     *
     * @param params the parameters of the print request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of a request to print an HTML document.
     */
    interface Params {
    }

    /**
     * The answer to a request to print an HTML document.
     */
    interface Action {

        /**
         * Prints the document through the given printer, with the settings of its print job.
         */
        void proceed(Printer<?> printer);

        /**
         * Cancels the printing.
         */
        void cancel();
    }
}
