/*
 * Static utility that divides each coordinate of a point by a display scale factor and rounds the
 * result to the nearest integer.
 */
package com.teamdev.jxbrowser.ui.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.ui.Point;

/**
 * Converts between physical pixels and logical pixels.
 */
public final class Geometry {

    private Geometry() {
    }

    /**
     * Converts the given point from physical to logical pixels, rounding each coordinate.
     *
     * @throws IllegalArgumentException if the scale factor is not positive
     */
    public static Point scaleDown(Point point, double scaleFactor) {
        // A zero or negative factor is rejected before any division.
        Preconditions.checkArgument(scaleFactor > 0, "Invalid scale factor: %s", scaleFactor);
        // Math.round rounds halves up: with factor 2, the point (301, 150) becomes (151, 75),
        // since 150.5 rounds to 151.
        return Point.of((int) Math.round(point.x() / scaleFactor),
                        (int) Math.round(point.y() / scaleFactor));
    }
}
