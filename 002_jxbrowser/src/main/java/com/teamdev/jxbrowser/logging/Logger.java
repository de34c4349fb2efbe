/*
 * Routes library messages to one java.util.logging logger, obtained once at class load. debug
 * writes at FINE, which the default INFO threshold does not print.
 */
package com.teamdev.jxbrowser.logging;

/**
 * The library's log, written through {@code java.util.logging} under the name
 * {@code com.teamdev.jxbrowser}.
 */
public final class Logger {

    private static final java.util.logging.Logger LOG =
            java.util.logging.Logger.getLogger("com.teamdev.jxbrowser");

    private Logger() {
    }

    /**
     * Logs a message useful when looking into a problem (level {@code FINE}).
     */
    public static void debug(String message) {
        LOG.fine(message);
    }
}
