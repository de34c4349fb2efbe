/*
 * Lets a subclass for one UI toolkit report which display a window is on. attach starts watching,
 * and the subclass calls changeDisplay whenever it sees a display. changeDisplay passes a display
 * to the observer only when it differs from the last one reported.
 */
package com.teamdev.jxbrowser.internal;

import javax.annotation.Nullable;

/**
 * Watches which display a UI toolkit's window is on and tells its observer when the display or
 * the display's scale factor changes.
 *
 * @param <W> the type of the watched window
 */
public abstract class DisplayWatcher<W> {

    @Nullable
    private final Observer observer;
    /**
     * Starts as null, so the first display passed to changeDisplay is always reported.
     */
    private Display display;

    /**
     * Creates a watcher that reports to the given observer. A watcher that never reports may
     * have none.
     */
    protected DisplayWatcher(@Nullable Observer observer) {
        this.observer = observer;
    }

    /**
     * Starts watching the given window.
     */
    public abstract void attach(W window);

    /**
     * Tells the observer about the given display, unless it is the one told last.
     */
    protected final void changeDisplay(Display newDisplay) {
        // With no observer nothing is recorded or reported, and a repeat of the last display is
        // dropped.
        if (observer != null && !newDisplay.equals(display)) {
            // Recorded before the observer runs, so if the observer reports the same display again
            // from inside its callback, that report is dropped.
            display = newDisplay;
            observer.onDisplayChanged(newDisplay);
        }
    }

    /**
     * Gets told when the watched window moves to another display or its scale changes.
     */
    @FunctionalInterface
    public interface Observer {

        void onDisplayChanged(Display display);
    }
}
