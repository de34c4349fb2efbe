/*
 * Immutable integer point with value equality: two points are equal when both coordinates match,
 * and the hash combines the same two fields, so points work as map keys.
 */
package com.teamdev.jxbrowser.ui;

import java.util.Objects;

/**
 * A point with integer coordinates.
 */
public final class Point {

    private final int x;
    private final int y;

    private Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Creates a point with the given coordinates.
     */
    public static Point of(int x, int y) {
        return new Point(x, y);
    }

    public int x() {
        return x;
    }

    public int y() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null, so equals(null) is false rather than throwing.
        return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ')';
    }
}
