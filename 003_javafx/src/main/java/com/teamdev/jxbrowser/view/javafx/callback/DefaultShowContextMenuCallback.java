/*
 * Turns the browser core's context menu items into a JavaFX context menu and shows it at the
 * requested point of the view, on the JavaFX application thread. Every leaf item answers the
 * request by selecting its source item, and hiding the menu schedules a close of the request that
 * runs after any item's action. Sub-menus are built by the same recursive conversion and share the
 * one action, so a choice at any depth answers the same request.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.menu.internal.rpc.MenuItemType;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.List;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.geometry.Point2D;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;

/**
 * Shows the browser core's context menu items as a JavaFX context menu at the requested point
 * of the view.
 *
 * @see ShowContextMenuCallback
 */
public final class DefaultShowContextMenuCallback extends DefaultCallback
        implements ShowContextMenuCallback {

    public DefaultShowContextMenuCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the menu on the JavaFX application thread and answers with the chosen item; a menu
     * closed without a choice closes the request. Without a window, nothing opens and nothing
     * is answered.
     */
    @Override
    public void on(Params params, Action action) {
        Platform.runLater(() -> window().ifPresent(window -> {
            ContextMenu menu = new ContextMenu();
            // Items keep the core's order, one JavaFX item for each core item.
            menu.getItems().setAll(items(params.items(), action));
            // An item's action runs after the menu hides, so the closing answer waits its turn
            // and is ignored once an item answered.
            menu.setOnHidden(event -> Platform.runLater(action::close));
            // The requested point is in the widget's local coordinates; localToScreen turns it
            // into the screen point that ContextMenu.show expects.
            Point2D point = widget().localToScreen(params.x(), params.y());
            menu.show(widget(), point.getX(), point.getY());
        }));
    }

    /**
     * Returns the JavaFX items of the given items: separators, sub-menus, and items that answer
     * the request with themselves, checked or not.
     */
    private static List<MenuItem> items(
            List<com.teamdev.jxbrowser.menu.internal.rpc.MenuItem> items, Action action) {
        return items.stream().map(item -> {
            // A separator carries no title, state or action, so it returns before the rest of the
            // conversion.
            if (item.getType() == MenuItemType.MENU_ITEM_TYPE_SEPARATOR) {
                return new SeparatorMenuItem();
            }
            MenuItem result;
            // A sub-menu holds its converted children and gets no action of its own, so opening it
            // does not answer the request.
            if (item.getType() == MenuItemType.MENU_ITEM_TYPE_SUB_MENU) {
                Menu menu = new Menu(item.getTitle());
                menu.getItems().setAll(items(item.getItems().getItemList(), action));
                result = menu;
            } else if (item.getChecked()) {
                CheckMenuItem checked = new CheckMenuItem(item.getTitle());
                checked.setSelected(true);
                result = checked;
            } else {
                result = new MenuItem(item.getTitle());
            }
            if (!(result instanceof Menu)) {
                // The leaf answers with the core's own item, so the action can tell which entry
                // was chosen.
                result.setOnAction(event -> action.select(item));
            }
            // Applies to sub-menus too, so a disabled sub-menu cannot be opened.
            result.setDisable(!item.getEnabled());
            return result;
        }).collect(Collectors.toList());
    }
}
