/*
 * Holds a display id and a scale factor as a value. Two displays are equal only when the id and
 * the exact scale factor both match, so a change of scale alone makes a different Display.
 */
package com.teamdev.jxbrowser.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A display (screen) as the operating system names it, with its scale factor.
 */
public final class Display {

    private final String id;
    private final double scaleFactor;

    public Display(String id, double scaleFactor) {
        Preconditions.checkNotNull(id);
        this.id = id;
        this.scaleFactor = scaleFactor;
    }

    public String id() {
        return id;
    }

    /**
     * Returns the ratio of physical pixels to logical pixels of the display.
     */
    public double scaleFactor() {
        return scaleFactor;
    }

    @Override
    public boolean equals(Object o) {
        // Uses exact double comparison, so 1.25 and 1.2500001 count as different and a watcher
        // reports the change.
        return o instanceof Display && ((Display) o).id.equals(id)
                && ((Display) o).scaleFactor == scaleFactor;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal displays get equal hashes.
        return Objects.hash(id, scaleFactor);
    }
}
