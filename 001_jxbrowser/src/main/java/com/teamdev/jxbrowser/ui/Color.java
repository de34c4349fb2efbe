package com.teamdev.jxbrowser.ui;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A color: red, green, blue and alpha channels, each from 0 to 1.
 */
public final class Color {

    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    private Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /**
     * Creates a color from its channels.
     *
     * @throws IllegalArgumentException if a channel is not within 0 to 1
     */
    public static Color rgba(float red, float green, float blue, float alpha) {
        for (float channel : new float[]{red, green, blue, alpha}) {
            Preconditions.checkArgument(channel >= 0 && channel <= 1,
                                        "A color channel must be within 0 to 1: %s", channel);
        }
        return new Color(red, green, blue, alpha);
    }

    public float red() {
        return red;
    }

    public float green() {
        return green;
    }

    public float blue() {
        return blue;
    }

    public float alpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Color)) {
            return false;
        }
        Color other = (Color) o;
        return other.red == red && other.green == green && other.blue == blue
                && other.alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(red, green, blue, alpha);
    }

    @Override
    public String toString() {
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ')';
    }
}
