package com.teamdev.jxbrowser.frame;

import com.teamdev.jxbrowser.browser.Browser;

/**
 * A frame of the document loaded in a {@link Browser}.
 */
public interface Frame {

    /**
     * Returns the browser of this frame.
     */
    Browser browser();

    /**
     * Executes the given JavaScript code in this frame and returns its result: a {@code String},
     * {@code Boolean}, {@code Integer} (a whole number) or {@code Double}, a JavaScript object or
     * function, or {@code null}.
     */
    <T> T executeJavaScript(String javaScript);
}
