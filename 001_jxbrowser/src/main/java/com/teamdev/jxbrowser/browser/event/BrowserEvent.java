package com.teamdev.jxbrowser.browser.event;

/**
 * An event of a {@link com.teamdev.jxbrowser.browser.Browser}.
 */
public interface BrowserEvent {
}
