/*
 * Shows a list of dropdown items as a Swing popup menu anchored just below given bounds in a
 * browser view, and reports the outcome to a callback action. The constructor builds the menu
 * once, turning optgroup entries into disabled labels and the rest into check box items. Then show
 * opens it on the Swing event thread and disables the view. The view is re-enabled when an item is
 * chosen or the popup is canceled, and select or cancel reaches the action only while it is not
 * closed.
 */
package com.teamdev.jxbrowser.view.swing.internal.menu;

import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.internal.DropdownItem;
import com.teamdev.jxbrowser.ui.internal.Geometry;
import com.teamdev.jxbrowser.view.swing.BrowserView;
import com.teamdev.jxbrowser.view.swing.internal.Platform;

import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Represents a dropdown list menu.
 */
public final class Dropdown {

    private final BrowserView parent;
    private final JPopupMenu popupMenu;

    public Dropdown(BrowserView parent,
                    List<DropdownItem> items,
                    ShowDropdownCallback.Action action) {
        this.parent = parent;
        popupMenu = new JPopupMenu();
        // Handles only the cancel path; selections are reported by the listener each check box
        // item gets in addMenuItem.
        popupMenu.addPopupMenuListener(new PopupMenuListenerImpl(parent, action));
        // Always use a heavyweight popup window
        popupMenu.setLightWeightPopupEnabled(false);

        // Items are appended in list order, so the menu keeps that order.
        items.forEach(i -> addMenuItem(i, action));
    }

    /**
     * The bounds are treated as being in the view's coordinate space, since popupMenu.show places
     * the popup relative to parent.
     */
    public void show(Rect bounds, double scaleFactor) {
        SwingUtilities.invokeLater(() -> {
            // Disable the browser view while the dropdown is shown
            parent.setEnabled(false);
            Point location = locationOnScreen(bounds, scaleFactor);
            popupMenu.show(parent, location.x(), location.y());
        });
    }

    private Point locationOnScreen(Rect bounds, double scaleFactor) {
        Point point = bounds.origin();
        // Anchors to the bottom-left corner of the bounds, e.g. origin (10, 20) with height 30
        // gives (10, 50).
        Point location = Point.of(point.x(), point.y() + bounds.height());
        // Only DPI-aware platforms convert the point with the scale factor; on others it is used
        // unchanged.
        if (Platform.instance().isDpiAware()) {
            location = Geometry.scaleDown(location, scaleFactor);
        }
        return location;
    }

    private void addMenuItem(DropdownItem item, ShowDropdownCallback.Action action) {
        // Group headings get no listener and are disabled, so they cannot be chosen.
        if (item.isOptgroup()) {
            JLabel label = new JLabel(item.label());
            label.setEnabled(false);
            popupMenu.add(label);
        } else {
            JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(item.label());
            menuItem.setEnabled(item.isEnabled());
            menuItem.setState(item.isChecked());
            menuItem.addActionListener(actionEvent -> {
                // Forwards the choice only while the action is open, so select is never called on
                // a closed action.
                if (!action.isClosed()) {
                    action.select(item);
                }
                // Re-enable the browser view after an item is selected
                parent.setEnabled(true);
            });
            popupMenu.add(menuItem);
        }
    }

    private static final class PopupMenuListenerImpl implements PopupMenuListener {

        private final ShowDropdownCallback.Action action;
        private final JComponent parent;

        private PopupMenuListenerImpl(JComponent parent, ShowDropdownCallback.Action action) {
            this.parent = parent;
            this.action = action;
        }

        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        }

        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        }

        @Override
        public void popupMenuCanceled(PopupMenuEvent e) {
            // A closed action is never canceled again, but the view is still re-enabled.
            if (!action.isClosed()) {
                action.cancel();
            }
            // Re-enable the browser view after the dropdown is canceled
            parent.setEnabled(true);
        }
    }
}
