package com.teamdev.jxbrowser.browser.event;

/**
 * The favicon of the document loaded in the browser changed.
 */
public interface FaviconChanged extends BrowserEvent {
}
