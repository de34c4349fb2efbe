/*
 * Passes a Swing view's native window id, when ParentViewId finds one, to the browser widget.
 */
package com.teamdev.jxbrowser.view.swing.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;

import java.awt.Component;

/**
 * Tells the browser core in which native window a Swing view is, so that the core can render
 * into it (hardware-accelerated rendering).
 */
public final class NativeParent {

    /**
     * Hands the native window of the given view to the given widget, if the view is in one.
     */
    public static void attach(Component view, BrowserWidget widget) {
        // An empty id, as for a view not yet in a window or with the headless property set, leaves
        // the widget unchanged.
        ParentViewId.from(view).ifPresent(widget::setParentWindow);
    }

    private NativeParent() {
    }
}
