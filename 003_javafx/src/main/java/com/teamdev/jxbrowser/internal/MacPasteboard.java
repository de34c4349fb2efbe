/*
 * Gives Java access to the native drag pasteboard through a lazily created singleton. instance()
 * loads the toolkit library before creating the object, so the native methods are bound before any
 * of them can be called.
 */
package com.teamdev.jxbrowser.internal;

import javax.annotation.Nullable;

/**
 * The macOS drag pasteboard, for the dragged data JavaFX does not expose. macOS only: its natives
 * are in the macOS toolkit library.
 */
public final class MacPasteboard {

    /**
     * Set once, under the class lock, in instance().
     */
    private static MacPasteboard instance;

    /**
     * Private, so the only way to get an object is through instance().
     */
    private MacPasteboard() {
    }

    /**
     * Returns the pasteboard, loading the toolkit library first if needed.
     */
    public static synchronized MacPasteboard instance() {
        if (instance == null) {
            ToolkitLibrary.instance();
            instance = new MacPasteboard();
        }
        return instance;
    }

    /**
     * Returns the URL on the drag pasteboard, or {@code null} if there is none.
     */
    @Nullable
    public native String readUrl();

    /**
     * Returns the custom drop data on the drag pasteboard, or an empty array if there is none.
     */
    public native byte[] readCustomData();
}
