/*
 * Wraps a JavaFX window and lazily resolves and caches the native handle of its OS window.
 * findNativeId first tries the AWT window id of an embedding panel found for the window. Next it
 * tries an internal-API handle when running on JRE 8 or when the jxbrowser.javafx.legacy.handle
 * property is set, and otherwise it uses the beacon lookup. nativeId and focusNatively build on
 * findNativeId and throw when no id can be found.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.internal.SystemProperties;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.javafx.internal.window.reflection.PlatformWindow;

import java.util.Optional;

import javafx.stage.Window;

/**
 * A wrapper for a JavaFX window that is aware of its native id.
 */
public final class NativeAwareWindow {

    /**
     * Creates new instance of a {@link NativeAwareWindow}.
     *
     * @param window a JavaFX window
     */
    public static NativeAwareWindow newInstance(Window window) {
        Preconditions.checkNotNull(window);
        return new NativeAwareWindow(window);
    }

    private final Window window;
    /**
     * Null until a discovery succeeds. A failed discovery is not cached, so the next call tries
     * again.
     */
    private Long nativeId;

    private NativeAwareWindow(Window window) {
        this.window = window;
        this.nativeId = null;
    }

    public Window toolkitWindow() {
        return window;
    }

    /**
     * Gives focus to the native OS window if it is showing and focused. Windows only.
     */
    public void focusNatively() {
        // Throws IllegalStateException on other platforms. When the window is not both showing and
        // focused the call does nothing and no id is resolved.
        Preconditions.checkState(Environment.isWindows());
        if (window.isShowing() && window.isFocused()) {
            ToolkitLibrary.instance()
                          .focusHWND(nativeId());
        }
    }

    public long nativeId() {
        return findNativeId().orElseThrow(
                () -> new IllegalStateException("Failed to get native widget ID"));
    }

    public Optional<Long> findNativeId() {
        // Discovery throws IllegalStateException unless the window is showing, so the first
        // successful call must come after the window is shown.
        if (nativeId == null) {
            discoverNativeId().ifPresent(id -> nativeId = id);
        }
        return Optional.ofNullable(nativeId);
    }

    private Optional<Long> discoverNativeId() {
        Preconditions.checkState(window.isShowing(), "Window must be shown");
        Optional<Long> awtWindowHandle =
                FxPanel.findFor(window)
                       .flatMap(FxPanel::awtWindowId);
        if (awtWindowHandle.isPresent()) {
            return awtWindowHandle;
        }
        if (isScalingSupportLimited() || SystemProperties.hasProperty("jxbrowser.javafx.legacy.handle")) {
            return getHandleFromInternalApi();
        }
        return BeaconWindow.findOwnerId(window);
    }

    private Optional<Long> getHandleFromInternalApi() {
        Optional<PlatformWindow> platformWindow = PlatformWindow.from(window);
        if (Environment.isMac()) {
            // The handle kind depends on the platform: the native view on macOS, the native handle
            // on Windows under JRE 8, and the native window elsewhere.
            return platformWindow.flatMap(PlatformWindow::getNativeView);
        } else if (Environment.isWindows() && Environment.isJre8()) {
            return platformWindow.flatMap(PlatformWindow::getNativeHandle);
        } else {
            return platformWindow.flatMap(PlatformWindow::getNativeWindow);
        }
    }

    private boolean isScalingSupportLimited() {
        return Environment.isJre8();
    }
}
