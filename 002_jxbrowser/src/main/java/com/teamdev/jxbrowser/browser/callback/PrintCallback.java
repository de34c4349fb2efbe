package com.teamdev.jxbrowser.browser.callback;

/**
 * Decides whether a browser prints when its page asks for printing, for example through the
 * page's {@code window.print()}.
 *
 * <p>When the browser prints, {@link PrintHtmlCallback} or {@link PrintPdfCallback} then chooses
 * the printer. Without this callback the browser prints.
 */
public interface PrintCallback extends BrowserCallback {

    /**
     * Called when the page asks the browser to print.
     *
     * @param params the parameters of the print request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of a print request.
     */
    interface Params {
    }

    /**
     * The answer to a print request.
     */
    interface Action {

        /**
         * Prints with the browser's printing: the printer is chosen by
         * {@link PrintHtmlCallback} or {@link PrintPdfCallback}.
         */
        void print();

        /**
         * Cancels the printing.
         */
        void cancel();
    }
}
