/*
 * Loads the native AWT helper once per JVM, behind a synchronized lazy singleton, and exposes its
 * single native call, which maps a window to its X11 id.
 */
package com.teamdev.jxbrowser.internal;

import java.awt.Window;

/**
 * The native helper library for AWT windows (Linux, X11), loaded on first use.
 */
public final class AwtHelperLibrary {

    /**
     * Read and written only inside the synchronized instance(), so the class lock guards it.
     */
    private static AwtHelperLibrary instance;

    /**
     * Returns the library, loading it first if needed.
     */
    public static synchronized AwtHelperLibrary instance() {
        if (instance == null) {
            // The library links to jawt, which the JVM keeps in its own folder: loaded first, it
            // is found by name.
            System.loadLibrary("jawt");
            NativeLibraries.load(AwtHelperLibrary.class, "libawthelper.so");
            // Assigned only after both loads return; if a load throws, this stays null and the
            // next call tries again.
            instance = new AwtHelperLibrary();
        }
        return instance;
    }

    /**
     * Returns the native (X11) window ID of the given displayable window.
     *
     * @throws IllegalStateException if the window has no native window
     */
    public native long getWindowHandle(Window window);

    private AwtHelperLibrary() {
    }
}
