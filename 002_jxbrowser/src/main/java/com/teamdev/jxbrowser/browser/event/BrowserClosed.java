package com.teamdev.jxbrowser.browser.event;

/**
 * The browser is closed.
 */
public interface BrowserClosed extends BrowserEvent {
}
