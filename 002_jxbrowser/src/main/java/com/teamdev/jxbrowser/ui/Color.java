/*
 * Immutable RGBA color whose four float channels are checked to lie in 0 to 1 when created through
 * rgba, the only way to build one, and are then read back unchanged by the accessors.
 */
package com.teamdev.jxbrowser.ui;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

/**
 * An RGBA color whose channels are from 0 to 1.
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
     * Returns the color of the given channels.
     *
     * @throws IllegalArgumentException if a channel is outside 0 to 1
     */
    public static Color rgba(float red, float green, float blue, float alpha) {
        // Checks all four channels in one loop; NaN fails as well, since both comparisons are
        // false for it, and the message shows the offending value, for example 1.5.
        for (float channel : new float[]{red, green, blue, alpha}) {
            Preconditions.checkArgument(channel >= 0 && channel <= 1,
                                        "A channel is outside 0 to 1: %s", channel);
        }
        return new Color(red, green, blue, alpha);
    }

    /**
     * Returns the red channel.
     */
    public float red() {
        return red;
    }

    /**
     * Returns the green channel.
     */
    public float green() {
        return green;
    }

    /**
     * Returns the blue channel.
     */
    public float blue() {
        return blue;
    }

    /**
     * Returns the alpha channel.
     */
    public float alpha() {
        return alpha;
    }
}
