/*
 * Immutable rectangle made of a Point origin and a Size. Width and height delegate to the size,
 * and equality and hashing defer to the parts' own value semantics. The factory rejects null
 * parts, so the delegated calls never meet a null.
 */
package com.teamdev.jxbrowser.ui;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A rectangle: its top-left corner and its size.
 */
public final class Rect {

    private final Point origin;
    private final Size size;

    private Rect(Point origin, Size size) {
        this.origin = origin;
        this.size = size;
    }

    /**
     * Creates a rectangle with the given top-left corner and size.
     */
    public static Rect of(Point origin, Size size) {
        Preconditions.checkNotNull(origin);
        Preconditions.checkNotNull(size);
        return new Rect(origin, size);
    }

    /**
     * Returns the top-left corner.
     */
    public Point origin() {
        return origin;
    }

    public Size size() {
        return size;
    }

    /**
     * Comes from Size, which forbids negative values, so the width is never negative.
     */
    public int width() {
        return size.width();
    }

    public int height() {
        return size.height();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both the corner and the size match: Rect(Point(0, 0), Size(10x20))
        // differs from Rect(Point(1, 0), Size(10x20)).
        return o instanceof Rect && ((Rect) o).origin.equals(origin) && ((Rect) o).size.equals(size);
    }

    @Override
    public int hashCode() {
        return Objects.hash(origin, size);
    }

    @Override
    public String toString() {
        return "Rect(" + origin + ", " + size + ')';
    }
}
