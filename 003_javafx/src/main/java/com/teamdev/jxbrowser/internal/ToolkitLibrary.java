package com.teamdev.jxbrowser.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * The native library of the JavaFX view, loaded on first use. It holds the natives of the
 * view's classes, such as the beacon window's lookup on Linux, so it must be loaded before they
 * are called.
 *
 * <p>The library of this build is the Linux (X11) one; the display and focus methods are only
 * called on macOS and Windows, whose libraries provide them.
 */
public final class ToolkitLibrary {

    private static final String LIBRARY = System.mapLibraryName("toolkit");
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
            System.load(extract().toString());
            instance = new ToolkitLibrary();
        }
        return instance;
    }

    private static Path extract() {
        try (InputStream library = ToolkitLibrary.class.getResourceAsStream(LIBRARY)) {
            Preconditions.checkState(library != null, "No toolkit library for this system");
            Path file = Files.createTempFile("toolkit", LIBRARY);
            file.toFile().deleteOnExit();
            Files.copy(library, file, StandardCopyOption.REPLACE_EXISTING);
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
