package com.teamdev.jxbrowser.browser.event;

/**
 * The document loaded in the browser entered the full screen mode.
 */
public interface FullScreenEntered extends BrowserEvent {
}
