/*
 * Answers every print request by printing, without a dialog and without reading the request's
 * parameters.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.PrintCallback;

/**
 * Prints a page that asks to be printed with the browser's own printing, without a dialog.
 *
 * @see PrintCallback
 */
public final class DefaultPrintCallback implements PrintCallback {

    /**
     * Answers the request with printing.
     */
    @Override
    public void on(Params params, Action action) {
        action.print();
    }
}
