/*
 * Immutable width and height pair whose factory enforces non-negative values, with zero allowed in
 * either dimension. Equality, hashing and the text form all use both fields.
 */
package com.teamdev.jxbrowser.ui;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A width and a height, each non-negative.
 */
public final class Size {

    private final int width;
    private final int height;

    private Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Creates a size.
     *
     * @throws IllegalArgumentException if the width or the height is negative
     */
    public static Size of(int width, int height) {
        // Both values must be at least 0, so Size.of(0, 0) succeeds while Size.of(-1, 5) throws
        // with the message "Negative size: -1x5".
        Preconditions.checkArgument(width >= 0 && height >= 0, "Negative size: %sx%s", width,
                                    height);
        return new Size(width, height);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height);
    }

    @Override
    public String toString() {
        // Renders as, for example, "Size(800x600)"; Rect.toString embeds this form.
        return "Size(" + width + "x" + height + ')';
    }
}
