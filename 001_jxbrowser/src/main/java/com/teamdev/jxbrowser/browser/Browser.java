package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.browser.callback.BrowserCallback;
import com.teamdev.jxbrowser.browser.event.BrowserEvent;
import com.teamdev.jxbrowser.callback.Advisable;
import com.teamdev.jxbrowser.devtools.DevTools;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.event.Observable;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.navigation.Navigation;

import java.util.Optional;

/**
 * A web browser control that loads and displays web pages. It is created by an {@link Engine}
 * and lives in the browser core until closed.
 */
public interface Browser extends Advisable<BrowserCallback>, Observable<BrowserEvent>,
        AutoCloseable {

    /**
     * Returns the engine that created this browser.
     */
    Engine engine();

    /**
     * Returns the navigation of this browser.
     */
    Navigation navigation();

    /**
     * Returns the main frame of the loaded document, if the browser has one.
     */
    Optional<Frame> mainFrame();

    /**
     * Returns the developer tools of this browser.
     */
    DevTools devTools();

    /**
     * Closes this browser. Does nothing if it is already closed.
     */
    @Override
    void close();

    /**
     * Returns {@code true} if this browser is closed.
     */
    boolean isClosed();
}
