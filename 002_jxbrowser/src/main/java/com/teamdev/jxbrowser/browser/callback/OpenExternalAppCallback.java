/*
 * Callback that asks whether to open an external application for a link. on receives the URL
 * through Params and answers once through Action with open or cancel. url() forwards to getUrl.
 */
package com.teamdev.jxbrowser.browser.callback;

/**
 * Asks the user whether to open the external application of a link, such as a {@code mailto:} link.
 */
public interface OpenExternalAppCallback extends BrowserCallback {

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

        String getUrl();

        /**
         * Returns the URL that the application opens.
         */
        default String url() {
            return getUrl();
        }
    }

    /**
     * The answer to the question.
     */
    interface Action {

        /**
         * Opens the application.
         */
        void open();

        /**
         * Does not open it.
         */
        void cancel();
    }
}
