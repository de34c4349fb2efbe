/*
 * Lets an application pick a color for the page: Params gives the starting color, converted from
 * its protocol form, and the callback answers once with select and a color, or with cancel.
 */
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.ui.Color;

/**
 * Asks the user for a color, such as for a color input.
 */
public interface SelectColorCallback extends BrowserCallback {

    /**
     * Called when the browser asks for a color.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the color request.
     */
    interface Params {

        /**
         * Protocol form of the starting color; defaultColor() turns it into the public Color type.
         */
        com.teamdev.jxbrowser.browser.callback.internal.rpc.Color getDefaultColor();

        /**
         * Returns the color to start with.
         */
        default Color defaultColor() {
            // Copies the red, green, blue and alpha channels one by one into Color.rgba, so the
            // public color carries the same four channel values as the request.
            com.teamdev.jxbrowser.browser.callback.internal.rpc.Color color = getDefaultColor();
            return Color.rgba(color.getRed(), color.getGreen(), color.getBlue(),
                              color.getAlpha());
        }
    }

    /**
     * The answer to the color request.
     */
    interface Action {

        /**
         * Answers with the given color.
         */
        void select(Color color);

        /**
         * Selects no color.
         */
        void cancel();
    }
}
