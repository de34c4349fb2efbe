/*
 * Base class that keeps one non-null widget given at construction and returns it unchanged; the
 * widget is never replaced afterwards.
 */
package com.teamdev.jxbrowser.view;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

/**
 * Holds the UI widget, such as a browser view, that an object works for.
 *
 * @param <T> the type of the widget
 */
public abstract class WidgetHolder<T> {

    private final T widget;

    protected WidgetHolder(T widget) {
        Preconditions.checkNotNull(widget);
        this.widget = widget;
    }

    /**
     * Returns the widget.
     */
    public T widget() {
        return widget;
    }
}
