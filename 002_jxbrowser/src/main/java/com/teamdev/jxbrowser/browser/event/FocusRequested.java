package com.teamdev.jxbrowser.browser.event;

/**
 * The document loaded in the browser requests the input focus.
 */
public interface FocusRequested extends BrowserEvent {
}
