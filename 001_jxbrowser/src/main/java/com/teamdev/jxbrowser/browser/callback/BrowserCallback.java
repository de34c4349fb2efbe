package com.teamdev.jxbrowser.browser.callback;

/**
 * A callback of a {@link com.teamdev.jxbrowser.browser.Browser}.
 */
public interface BrowserCallback {
}
