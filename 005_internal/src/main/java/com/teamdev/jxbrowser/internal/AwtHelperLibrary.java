package com.teamdev.jxbrowser.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * The native helper library for AWT windows (Linux, X11), loaded on first use.
 */
public final class AwtHelperLibrary {

    private static AwtHelperLibrary instance;

    /**
     * Returns the library, loading it first if needed.
     */
    public static synchronized AwtHelperLibrary instance() {
        if (instance == null) {
            // The library links to jawt, which the JVM keeps in its own folder: loaded first, it
            // is found by name.
            System.loadLibrary("jawt");
            System.load(extract().toString());
            instance = new AwtHelperLibrary();
        }
        return instance;
    }

    private static Path extract() {
        try (InputStream library = AwtHelperLibrary.class.getResourceAsStream("libawthelper.so")) {
            Preconditions.checkState(library != null, "No AWT helper library for this system");
            Path file = Files.createTempFile("awthelper", ".so");
            file.toFile().deleteOnExit();
            Files.copy(library, file, StandardCopyOption.REPLACE_EXISTING);
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
