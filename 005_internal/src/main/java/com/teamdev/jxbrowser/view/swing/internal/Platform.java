/*
 * Chooses, once, the runtime-specific Swing behaviour and builds it by reflection, then answers
 * DPI questions and builds scaled images through it.
 */
package com.teamdev.jxbrowser.view.swing.internal;

import com.teamdev.jxbrowser.internal.reflect.Constructors;
import com.teamdev.jxbrowser.internal.reflect.Types;

import java.awt.Image;

/**
 * What the Swing view does differently depending on the Java runtime.
 */
public abstract class Platform {

    /**
     * Loaded once, on first use.
     */
    private static final class Holder {

        // Looked up by name: the Java 9+ implementation lives in the Swing view's module, which
        // depends on this one.
        private static final Platform INSTANCE = (Platform) Types.newInstance(
                Constructors.getConstructor(
                        "com.teamdev.jxbrowser.view.swing.internal.java9.PlatformImpl"));
    }

    /**
     * Returns the platform of the running Java: the Java 9+ one.
     */
    public static Platform instance() {
        // The JVM initializes Holder on the first call only, so the lookup runs once without
        // locking; if it throws, every later call gets NoClassDefFoundError.
        return Holder.INSTANCE;
    }

    /**
     * Returns {@code true} if Swing works in logical pixels, scaled by the display's factor.
     */
    public abstract boolean isDpiAware();

    /**
     * Returns an image that Swing paints from {@code retina} on scaled displays and from
     * {@code simple} otherwise.
     */
    public abstract Image createMultiResolutionImage(Image simple, Image retina);
}
