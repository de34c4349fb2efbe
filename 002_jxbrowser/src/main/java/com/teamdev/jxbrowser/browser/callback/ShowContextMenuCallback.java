/*
 * Lets an application show a page's context menu. Params carries the menu items and the menu's
 * position in the browser, and the callback answers once by running one item with select or by
 * closing the menu with close.
 */
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.menu.internal.rpc.MenuItem;
import com.teamdev.jxbrowser.menu.internal.rpc.MenuItems;

import java.util.List;

/**
 * Shows the context menu of a page, such as on a right click.
 */
public interface ShowContextMenuCallback extends BrowserCallback {

    /**
     * Called when the browser asks to show a context menu.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the context menu.
     */
    interface Params {

        /**
         * Wrapper message around the items; items() unwraps it into the plain list.
         */
        MenuItems getItems();

        /**
         * Raw coordinates behind x() and y(), the menu's position in pixels.
         */
        int getX();

        int getY();

        /**
         * Returns the items of the menu, with their sub-menus.
         */
        default List<MenuItem> items() {
            // Returns the list held inside the wrapper; the items to pass to Action.select are
            // taken from here.
            return getItems().getItemList();
        }

        /**
         * Returns the horizontal position of the menu in the browser, in pixels.
         */
        default int x() {
            return getX();
        }

        /**
         * Returns the vertical position of the menu in the browser, in pixels.
         */
        default int y() {
            return getY();
        }
    }

    /**
     * The answer to the context menu.
     */
    interface Action {

        /**
         * Runs the given item of the menu.
         */
        void select(MenuItem item);

        /**
         * Closes the menu without running an item.
         */
        void close();
    }
}
