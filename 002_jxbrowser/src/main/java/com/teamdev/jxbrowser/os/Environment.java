package com.teamdev.jxbrowser.os;

import java.util.Locale;

/**
 * The operating system and the Java runtime the library runs on.
 */
public final class Environment {

    private static final String OS_NAME =
            System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

    private Environment() {
    }

    public static boolean isMac() {
        return OS_NAME.startsWith("mac");
    }

    public static boolean isWindows() {
        return OS_NAME.startsWith("windows");
    }

    public static boolean isLinux() {
        return OS_NAME.startsWith("linux");
    }

    /**
     * Returns {@code true} on Java 8, whose version string starts with {@code 1.8}.
     */
    public static boolean isJre8() {
        return System.getProperty("java.specification.version", "").equals("1.8");
    }
}
