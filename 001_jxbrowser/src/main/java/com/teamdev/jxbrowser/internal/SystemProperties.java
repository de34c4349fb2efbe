/*
 * Static helpers over System.getProperty. One tests whether a property is present. The other
 * parses a property as an int, and falls back to a caller-supplied string default that goes
 * through the same parsing.
 */
package com.teamdev.jxbrowser.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

/**
 * Reads the library's system properties.
 */
public final class SystemProperties {

    /**
     * Returns {@code true} if the system property with the given name is set.
     */
    public static boolean hasProperty(String name) {
        Preconditions.checkNotNull(name);
        return System.getProperty(name) != null;
    }

    /**
     * Returns the value of the given system property as an integer, or the given default value
     * when the property is not set.
     *
     * @throws NumberFormatException if the value is not an integer
     */
    public static int getAsInt(String name, String defaultValue) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(defaultValue);
        // Trimming lets a value such as " 120 " parse to 120. An unparsable default throws just as
        // an unparsable property value does.
        return Integer.parseInt(System.getProperty(name, defaultValue).trim());
    }

    private SystemProperties() {
    }
}
