/*
 * Validates a string argument: null, empty and whitespace-only values fail with an
 * IllegalArgumentException, and any other string is handed back unchanged.
 */
package com.teamdev.jxbrowser.internal.string;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

/**
 * Checks of string arguments.
 */
public final class StringPreconditions {

    /**
     * Returns the given string if it has a character other than whitespace.
     *
     * @throws IllegalArgumentException if {@code value} is {@code null}, empty or blank
     */
    public static String checkNotNullEmptyOrBlank(String value) {
        // The null test runs first, so trim is never called on null. trim strips only characters
        // at or below U+0020, so "\t " is rejected.
        Preconditions.checkArgument(value != null && !value.trim().isEmpty(),
                "The string is null, empty or blank.");
        return value;
    }

    private StringPreconditions() {
    }
}
