/*
 * Answers a page's prompt() dialog: Params gives the callback the page's message and starting
 * text, and the callback answers once through Action with the text or a cancel.
 */
package com.teamdev.jxbrowser.browser.callback;

/**
 * Asks the user for the text of the page's {@code prompt()}.
 */
public interface PromptCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the prompt.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the prompt.
     */
    interface Params {

        /**
         * Raw getter of the request, kept next to message(), which only forwards to it.
         */
        String getMessage();

        /**
         * Returns the message of the page.
         */
        default String message() {
            return getMessage();
        }

        /**
         * Raw getter behind defaultText(); the callback can offer this text as the starting value
         * of its input.
         */
        String getDefaultText();

        /**
         * Returns the text the prompt starts with.
         */
        default String defaultText() {
            return getDefaultText();
        }
    }

    /**
     * The answer to the prompt.
     */
    interface Action {

        /**
         * Answers with the given text: {@code prompt()} returns it.
         */
        void ok(String text);

        /**
         * Cancels: {@code prompt()} returns {@code null}.
         */
        void cancel();
    }
}
