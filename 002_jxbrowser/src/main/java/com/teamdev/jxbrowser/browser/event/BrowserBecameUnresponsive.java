package com.teamdev.jxbrowser.browser.event;

/**
 * The browser stopped responding: its page is busy or hung.
 */
public interface BrowserBecameUnresponsive extends BrowserEvent {
}
