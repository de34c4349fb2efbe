/*
 * Lets an application show the dropdown of a <select> element. Params turns the protocol items,
 * bounds and scale factor into public types, and ShowDropdownAction answers once with the selected
 * item's index or a cancel. The items a callback gets from items() are the ones that select
 * accepts.
 */
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.callback.BrowserCallback;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.ui.internal.DropdownItem;

import java.util.List;

/**
 * Shows the dropdown of a {@code <select>} element that the page opens. It is set to the
 * browser's widget ({@link com.teamdev.jxbrowser.browser.internal.BrowserWidget}).
 */
public interface ShowDropdownCallback extends BrowserCallback {

    /**
     * Called when the page opens a dropdown.
     *
     * @param params the items and where to show them
     * @param action the answer, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of a dropdown request. It is implemented by the request message.
     */
    interface Params {

        /**
         * Protocol items; items() copies them, and ShowDropdownAction keeps this list to find a
         * selected item's index.
         */
        List<com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem> getItemList();

        /**
         * Protocol bounds, turned into a public Rect by bounds().
         */
        com.teamdev.jxbrowser.ui.internal.rpc.Rect getBounds();

        /**
         * Sent as a float and widened to double by scaleFactor().
         */
        float getScaleFactor();

        /**
         * Returns the items of the dropdown, in their order.
         */
        default List<DropdownItem> items() {
            // List.copyOf gives an unmodifiable copy and throws on a null element; the types line
            // up because the protocol item is a DropdownItem.
            return List.copyOf(getItemList());
        }

        /**
         * Returns the bounds of the {@code <select>} element in the widget, in physical pixels.
         */
        default Rect bounds() {
            com.teamdev.jxbrowser.ui.internal.rpc.Rect bounds = getBounds();
            // Copies origin and size field by field into the public Rect; the values stay in
            // physical pixels, with no scaling applied.
            return Rect.of(Point.of(bounds.getOrigin().getX(), bounds.getOrigin().getY()),
                           Size.of(bounds.getSize().getWidth(), bounds.getSize().getHeight()));
        }

        /**
         * Returns the ratio of physical pixels to logical pixels of the widget's display.
         */
        default double scaleFactor() {
            // Widening float to double keeps the value exact, so 2.0f gives 2.0.
            return getScaleFactor();
        }
    }

    /**
     * The answer to a dropdown request.
     */
    interface Action {

        /**
         * Selects the given item of the request.
         *
         * @throws IllegalArgumentException if the item is not one of the request
         */
        void select(DropdownItem item);

        /**
         * Closes the dropdown without a selection.
         */
        void cancel();

        /**
         * Returns {@code true} if the request is already answered.
         */
        boolean isClosed();
    }
}
