/*
 * Names the clipboard format used for page-defined drag data on each operating system, and selects
 * the one for the system the code runs on.
 */
package com.teamdev.jxbrowser.view.internal;

import com.teamdev.jxbrowser.os.Environment;

/**
 * The clipboard format in which the browser exchanges the data of page-defined drag formats
 * ({@code DataTransfer.setData} with a custom type) with other programs.
 */
public enum CustomDropDataFormat {

    WINDOWS("Chromium Web Custom MIME Data Format"),
    MAC("org.chromium.web-custom-data"),
    LINUX("chromium/x-web-custom-data");

    private final String value;

    CustomDropDataFormat(String value) {
        this.value = value;
    }

    /**
     * Returns the format of the operating system the library runs on.
     */
    public static CustomDropDataFormat forCurrentPlatform() {
        if (Environment.isWindows()) {
            return WINDOWS;
        }
        // Windows is checked first, and every system that is neither Windows nor macOS falls
        // through to the Linux name.
        return Environment.isMac() ? MAC : LINUX;
    }

    /**
     * Returns the name of the format.
     */
    public String value() {
        return value;
    }
}
