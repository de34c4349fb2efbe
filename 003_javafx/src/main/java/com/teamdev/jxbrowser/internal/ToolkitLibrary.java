/*
 * Loads the toolkit native library at most once through a synchronized lazy singleton, and
 * declares the native methods it provides for window focus, display ids and scale factors. Callers
 * get the object from instance(), whose first call does the loading, and then call the natives on
 * it.
 */
package com.teamdev.jxbrowser.internal;

/**
 * The native library of the JavaFX view, loaded on first use. It holds the natives of the
 * view's classes, such as the beacon window's lookup on Linux, so it must be loaded before they
 * are called.
 *
 * <p>The library of this build is the Linux (X11) one; the display and focus methods are only
 * called on macOS and Windows, whose libraries provide them.
 */
public final class ToolkitLibrary {

    /**
     * The platform's file name for the library, for example libtoolkit.so on Linux or toolkit.dll
     * on Windows.
     */
    private static final String LIBRARY = System.mapLibraryName("toolkit");
    /**
     * Stays null until a load succeeds; if loading throws, the next call to instance() tries
     * again.
     */
    private static ToolkitLibrary instance;

    private ToolkitLibrary() {
    }

    /**
     * Returns the library, loading it first if needed.
     *
     * @throws IllegalStateException if there is no library for this system
     */
    public static synchronized ToolkitLibrary instance() {
        if (instance == null) {
            // Loading happens before construction, so no object exists while the natives are
            // unbound.
            NativeLibraries.load(ToolkitLibrary.class, LIBRARY);
            instance = new ToolkitLibrary();
        }
        return instance;
    }

    /**
     * Gives the keyboard focus to the given native window (Windows).
     */
    public native void focusHWND(long hwnd);

    /**
     * Returns the id of the display the given native window is on.
     */
    public native String getDisplayIdForWindow(long windowHandle);

    /**
     * Returns the id of the display the given native window is on, for its given scale factor.
     */
    public native String getDisplayIdForWindowAndScale(long windowHandle, double scaleFactor);

    /**
     * Returns the scale factor of the given display.
     */
    public native double getScaleFactorForDisplay(String displayId);
}
