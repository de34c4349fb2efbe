/*
 * An IllegalArgumentException, built from a message alone, for a class argument that is not
 * public.
 */
package com.teamdev.jxbrowser.js;

/**
 * Thrown when a class that is not public is given where only a public class is accepted.
 */
public final class ClassNotPublicException extends IllegalArgumentException {

    public ClassNotPublicException(String message) {
        super(message);
    }
}
