/*
 * Callback for a page alert. The core hands over the message through Params and expects the Action
 * to be answered once with ok. message() forwards to getMessage, so implementing the getter serves
 * both.
 */
package com.teamdev.jxbrowser.browser.callback;

/**
 * Shows the message of the page's {@code alert()}.
 */
public interface AlertCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the alert.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the alert.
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
     * The answer to the alert.
     */
    interface Action {

        /**
         * Closes the alert.
         */
        void ok();
    }
}
