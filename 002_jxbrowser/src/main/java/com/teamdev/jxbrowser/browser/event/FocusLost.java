package com.teamdev.jxbrowser.browser.event;

/**
 * The browser lost the input focus.
 */
public interface FocusLost extends BrowserEvent {
}
