package com.teamdev.jxbrowser.browser.event;

/**
 * The browser became responsive again after it stopped responding.
 */
public interface BrowserBecameResponsive extends BrowserEvent {
}
