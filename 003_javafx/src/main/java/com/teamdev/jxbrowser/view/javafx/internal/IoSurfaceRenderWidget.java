/*
 * Hands the browser core the native id of the widget's window each time that window is shown, so
 * the core has a native parent to draw into at the widget's bounds.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

/**
 * The widget of hardware-accelerated rendering on macOS: the browser core draws its frames
 * (IOSurfaces) into a layer of the window's native view at the widget's bounds, so the widget
 * hands the core that view and forwards the input, which JavaFX receives.
 */
public final class IoSurfaceRenderWidget extends RenderWidget {

    public IoSurfaceRenderWidget(BrowserWidget widget) {
        super(widget);
    }

    @Override
    void onWindowShown(NativeAwareWindow window) {
        // Gets the toolkit library's instance before the native id is read; the returned value is
        // not kept.
        ToolkitLibrary.instance();
        widget.setParentWindow(window.nativeId());
    }
}
