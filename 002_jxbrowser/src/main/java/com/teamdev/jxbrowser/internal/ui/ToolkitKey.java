/*
 * Pairs a toolkit key code with its location as a non-null value object. Equality and hash both
 * use the two fields, so instances work as map keys.
 */
package com.teamdev.jxbrowser.internal.ui;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A keyboard key as a UI toolkit names it: the toolkit's key code and the key's location (such
 * as left or right). Equal keys are the same key, so a map from them to the browser's key codes
 * translates the toolkit's key events.
 *
 * @param <K> the toolkit's key code type
 * @param <L> the toolkit's key location type
 */
public abstract class ToolkitKey<K, L> {

    private final K keyCode;
    private final L location;

    /**
     * Both parts are checked here, so equals and hashCode can use them without null checks.
     */
    protected ToolkitKey(K keyCode, L location) {
        Preconditions.checkNotNull(keyCode);
        Preconditions.checkNotNull(location);
        this.keyCode = keyCode;
        this.location = location;
    }

    public K keyCode() {
        return keyCode;
    }

    @Override
    public boolean equals(Object o) {
        // Requiring the exact same class keeps equality symmetric: two different subclasses never
        // match, even with the same code and location.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        ToolkitKey<?, ?> other = (ToolkitKey<?, ?>) o;
        return keyCode.equals(other.keyCode) && location.equals(other.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyCode, location);
    }
}
