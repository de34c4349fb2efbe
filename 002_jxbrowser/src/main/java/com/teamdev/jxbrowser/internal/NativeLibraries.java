/*
 * Loads a native library that is shipped as a class resource. It copies the resource out to a
 * temporary file and loads that file, because System.load reads only a file on disk.
 */
package com.teamdev.jxbrowser.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Loads the native libraries that the UI parts ship as resources beside their classes.
 */
public final class NativeLibraries {

    private NativeLibraries() {
    }

    /**
     * Copies the given library resource of the given class to a temporary file and loads it.
     *
     * @throws IllegalStateException if there is no such resource, that is no library for this
     *                               system
     */
    public static void load(Class<?> owner, String library) {
        // The name resolves as in Class.getResourceAsStream: relative to the owner's package
        // unless it starts with a slash. Try-with-resources closes the stream on every path.
        try (InputStream resource = owner.getResourceAsStream(library)) {
            Preconditions.checkState(resource != null, "No %s for this system", library);
            // The library name becomes the file suffix, so the temporary file keeps the library's
            // name and extension.
            Path file = Files.createTempFile(null, library);
            file.toFile().deleteOnExit();
            // createTempFile has already made the empty file, so the copy needs REPLACE_EXISTING
            // or it would fail.
            Files.copy(resource, file, StandardCopyOption.REPLACE_EXISTING);
            System.load(file.toString());
        } catch (IOException e) {
            // A failed copy or load surfaces as an unchecked exception. The IllegalStateException
            // for a missing resource is not caught here.
            throw new UncheckedIOException(e);
        }
    }
}
