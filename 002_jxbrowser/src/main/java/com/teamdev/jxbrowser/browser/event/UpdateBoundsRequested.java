package com.teamdev.jxbrowser.browser.event;

/**
 * The document loaded in the browser requests to move or resize its window.
 */
public interface UpdateBoundsRequested extends BrowserEvent {
}
