/*
 * Event of a message the page wrote to the console; the short accessors message() and level() only
 * forward to the protocol getters.
 */
package com.teamdev.jxbrowser.browser.event;

import com.teamdev.jxbrowser.js.ConsoleMessageLevel;

/**
 * The document loaded in the browser wrote a message to the JavaScript console.
 */
public interface ConsoleMessageReceived extends BrowserEvent {

    /**
     * Returns the text of the message.
     */
    default String message() {
        // Forwards to getMessage(), which implementations provide.
        return getMessage();
    }

    /**
     * Returns the level of the message.
     */
    default ConsoleMessageLevel level() {
        // Forwards to getLevel(); the level is returned just as the getter gives it.
        return getLevel();
    }

    /**
     * Returns the text of the message, as the protocol message holds it.
     */
    String getMessage();

    /**
     * Returns the level of the message, as the protocol message holds it.
     */
    ConsoleMessageLevel getLevel();
}
