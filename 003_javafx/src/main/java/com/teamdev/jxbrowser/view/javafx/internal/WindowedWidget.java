/*
 * Hands the browser core the native id of the window this node is shown in, and on Windows moves
 * native focus along when the node gains JavaFX focus.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

/**
 * The widget of hardware-accelerated rendering on Linux and Windows: the browser core shows the
 * browser in a native child window of the widget's window, at the widget's bounds. The widget
 * hands the core the native id of its window; input and drag and drop go to the native window.
 */
public final class WindowedWidget extends BaseWidget {

    /**
     * Null until onWindowShown runs, so the focus listener does nothing before the window has been
     * shown.
     */
    private NativeAwareWindow window;

    public WindowedWidget(BrowserWidget widget) {
        super(widget);
        setFocusTraversable(true);
        focusedProperty().addListener((value, oldValue, focused) -> {
            if (focused && Environment.isWindows() && window != null) {
                window.focusNatively();
            }
        });
    }

    /**
     * Finds the native id of the window, through the native library loaded here, and hands it
     * to the core.
     */
    @Override
    void onWindowShown(NativeAwareWindow window) {
        this.window = window;
        // Called only for its side effect, so the library is loaded before nativeId is asked for.
        ToolkitLibrary.instance();
        widget.setParentWindow(window.nativeId());
    }
}
