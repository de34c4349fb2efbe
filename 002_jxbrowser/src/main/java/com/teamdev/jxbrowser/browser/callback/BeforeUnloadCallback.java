/*
 * Callback for a page's beforeunload prompt. on receives the page message in Params and must
 * answer through Action exactly once, choosing leave or stay. message() forwards to getMessage, so
 * implementing the getter serves both.
 */
package com.teamdev.jxbrowser.browser.callback;

/**
 * Asks the user whether to leave a page whose {@code beforeunload} handler asks so.
 */
public interface BeforeUnloadCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the question.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the question.
     */
    interface Params {

        String getMessage();

        /**
         * Returns the message of the page.
         */
        default String message() {
            return getMessage();
        }
    }

    /**
     * The answer to the question.
     */
    interface Action {

        /**
         * Leaves the page.
         */
        void leave();

        /**
         * Stays on the page.
         */
        void stay();
    }
}
