package com.teamdev.jxbrowser.browser.callback;

/**
 * Asks the user whether to send a form again when its answer page reloads.
 */
public interface BeforeFormRepostCallback extends BrowserCallback {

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
    }

    /**
     * The answer to the question.
     */
    interface Action {

        /**
         * Sends the form again.
         */
        void repost();

        /**
         * Does not reload the page.
         */
        void cancel();
    }
}
