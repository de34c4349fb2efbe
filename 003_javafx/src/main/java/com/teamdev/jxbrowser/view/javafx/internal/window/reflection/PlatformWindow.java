/*
 * Reaches a JavaFX window's native handles by reflection on its peer and on that peer's platform
 * window. from walks from the window to the peer to the platform window and returns empty at any
 * missing step. The getters then call the platform window's own handle methods, and a handle of
 * zero counts as absent.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window.reflection;

import com.teamdev.jxbrowser.internal.reflect.Methods;

import java.util.Optional;

import javafx.stage.Window;

/**
 * The native window of a JavaFX window, reached through JavaFX internals by reflection: the
 * window's peer stage and its platform ({@code com.sun.glass.ui}) window.
 */
public final class PlatformWindow {

    private static final Object[] NO_ARGUMENTS = new Object[0];

    private final Object platformWindow;

    private PlatformWindow(Object platformWindow) {
        this.platformWindow = platformWindow;
    }

    /**
     * Returns the platform window of the given window, or empty if it has none, such as when it
     * is not shown or is embedded into another toolkit.
     */
    public static Optional<PlatformWindow> from(Window window) {
        try {
            Object peer = call(window, Window.class, "getPeer");
            if (peer == null) {
                return Optional.empty();
            }
            // getPlatformWindow is looked up on the peer's runtime class, because the peer's type
            // is not referenced directly.
            return Optional.ofNullable(call(peer, peer.getClass(), "getPlatformWindow"))
                           .map(PlatformWindow::new);
        } catch (IllegalStateException e) {
            return Optional.empty();
        }
    }

    /**
     * Returns the native window (an X11 window on Linux, an HWND on Windows).
     */
    public Optional<Long> getNativeWindow() {
        return handle(platformWindow, "getNativeWindow");
    }

    /**
     * Returns the native handle of the window.
     */
    public Optional<Long> getNativeHandle() {
        return handle(platformWindow, "getNativeHandle");
    }

    /**
     * Returns the native view of the window's content (an NSView on macOS).
     */
    public Optional<Long> getNativeView() {
        // A window without a view gives empty rather than calling into null.
        Object view = call(platformWindow, platformWindow.getClass(), "getView");
        return view == null ? Optional.empty() : handle(view, "getNativeView");
    }

    private static Optional<Long> handle(Object target, String method) {
        // The boxed result is unboxed to long; 0 means there is no native handle and gives empty.
        long handle = (Long) call(target, target.getClass(), method);
        return handle == 0 ? Optional.empty() : Optional.of(handle);
    }

    private static Object call(Object target, Class<?> type, String method) {
        // Only methods without parameters are called, all sharing the one empty argument array.
        return Methods.invoke(target, Methods.getMethod(type, method, new Class[0]), NO_ARGUMENTS);
    }
}
