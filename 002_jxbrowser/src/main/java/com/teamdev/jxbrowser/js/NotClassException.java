/*
 * An IllegalArgumentException subtype built from a message alone, so callers can catch it on its
 * own.
 */
package com.teamdev.jxbrowser.js;

/**
 * Thrown when an interface, an enum or an annotation is given where only a class is accepted.
 */
public final class NotClassException extends IllegalArgumentException {

    public NotClassException(String message) {
        super(message);
    }
}
