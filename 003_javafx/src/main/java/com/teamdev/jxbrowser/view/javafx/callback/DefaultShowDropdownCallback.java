/*
 * Shows the options of a select element as a JavaFX context menu below the element and answers the
 * request with the option picked. Option group headings become disabled items and options become
 * check items that select their source item. Hiding the popup schedules a cancel that runs after
 * an option's action, and it cancels only if no option already closed the request. The element's
 * bounds come in physical pixels and are divided by the scale factor to place the popup in the
 * view's logical pixels.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.internal.DropdownItem;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.List;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.geometry.Point2D;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.MenuItem;

/**
 * Shows the items of a {@code <select>} element as a JavaFX popup below the element. It is used
 * in the headless mode with off-screen rendering, where the browser core shows no dropdown of
 * its own.
 *
 * @see ShowDropdownCallback
 */
public final class DefaultShowDropdownCallback extends DefaultCallback
        implements ShowDropdownCallback {

    public DefaultShowDropdownCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the popup on the JavaFX application thread and selects the chosen option; a popup
     * closed without a choice cancels the request. Without a window, nothing opens and nothing
     * is answered.
     */
    @Override
    public void on(Params params, Action action) {
        Platform.runLater(() -> window().ifPresent(window -> {
            ContextMenu popup = new ContextMenu();
            // Items keep the order of the element's options and groups.
            popup.getItems().setAll(items(params.items(), action));
            // An item's action runs after the popup hides, so the cancel waits its turn and is
            // skipped once an item is selected.
            popup.setOnHidden(event -> Platform.runLater(() -> {
                // A request already answered by an option is closed, so this check keeps it from
                // being cancelled as well.
                if (!action.isClosed()) {
                    action.cancel();
                }
            }));
            // The element's bounds are in physical pixels: the popup opens at its bottom-left
            // corner in the view's logical pixels.
            Rect bounds = params.bounds();
            Point origin = bounds.origin();
            // The same scale factor is applied to x and y.
            double scale = params.scaleFactor();
            // Example: origin (100, 40), height 20 and scale 2 give the local point (50, 30), the
            // element's bottom-left corner, which localToScreen then turns into a screen point.
            Point2D point = widget().localToScreen(origin.x() / scale,
                                                   (origin.y() + bounds.height()) / scale);
            popup.show(widget(), point.getX(), point.getY());
        }));
    }

    /**
     * Returns the popup items: option groups as disabled labels, options as check items with
     * their enabled and checked state.
     */
    private static List<MenuItem> items(List<DropdownItem> items, Action action) {
        return items.stream().map(item -> {
            // A group heading is shown but cannot be picked and carries no action.
            if (item.isOptgroup()) {
                MenuItem label = new MenuItem(item.label());
                label.setDisable(true);
                return label;
            }
            CheckMenuItem option = new CheckMenuItem(item.label());
            // The option the element has selected now shows with a check mark.
            option.setSelected(item.isChecked());
            option.setDisable(!item.isEnabled());
            // The action gets the source DropdownItem, not its label, so options with equal labels
            // are told apart.
            option.setOnAction(event -> action.select(item));
            return option;
        }).collect(Collectors.toList());
    }
}
