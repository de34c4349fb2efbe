/*
 * An unchecked exception that carries the JavaScript error's message and has no Java cause
 * attached.
 */
package com.teamdev.jxbrowser.js;

/**
 * Thrown when the JavaScript code called from Java throws an error.
 */
public final class JsException extends RuntimeException {

    /**
     * Creates an exception with the message of the JavaScript error.
     */
    public JsException(String message) {
        super(message);
    }
}
