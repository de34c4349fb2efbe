package com.teamdev.jxbrowser.browser.event;

/**
 * The document loaded in the browser exited the full screen mode.
 */
public interface FullScreenExited extends BrowserEvent {
}
