/*
 * Callback for a page's confirm() dialog. on receives the message in Params and answers once
 * through Action: ok makes confirm() return true and cancel makes it return false. message() is a
 * forwarding default over getMessage.
 */
package com.teamdev.jxbrowser.browser.callback;

/**
 * Asks the user to confirm the message of the page's {@code confirm()}.
 */
public interface ConfirmCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the confirmation.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the confirmation.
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
     * The answer to the confirmation.
     */
    interface Action {

        /**
         * Confirms: {@code confirm()} returns {@code true}.
         */
        void ok();

        /**
         * Declines: {@code confirm()} returns {@code false}.
         */
        void cancel();
    }
}
