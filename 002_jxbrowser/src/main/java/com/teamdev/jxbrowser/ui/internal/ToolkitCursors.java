/*
 * Maps protocol cursor types to a toolkit's own cursor objects. A Builder collects the pairs,
 * build freezes a copy, and cursor looks up one type, returning empty for types that were never
 * added.
 */
package com.teamdev.jxbrowser.ui.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.ui.internal.rpc.Cursor.Type;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

/**
 * The cursors of a UI toolkit for the cursor types the browser core asks for.
 *
 * @param <C> the toolkit's cursor type
 */
public final class ToolkitCursors<C> {

    private final Map<Type, C> cursors;

    private ToolkitCursors(Map<Type, C> cursors) {
        this.cursors = cursors;
    }

    public static <C> Builder<C> newBuilder() {
        return new Builder<>();
    }

    /**
     * Returns the toolkit's cursor of the given type, or empty if the toolkit has none.
     */
    public Optional<C> cursor(Type type) {
        return Optional.ofNullable(cursors.get(type));
    }

    /**
     * A builder of {@link ToolkitCursors}.
     */
    public static final class Builder<C> {

        /**
         * EnumMap keeps lookups by type cheap and rejects a null type with a NullPointerException.
         */
        private final Map<Type, C> cursors = new EnumMap<>(Type.class);

        private Builder() {
        }

        /**
         * Shows the given toolkit cursor for the given type.
         */
        public Builder<C> add(Type type, C cursor) {
            // Null cursors are refused, so an empty result from cursor always means the type was
            // never added; adding the same type twice keeps the later cursor.
            Preconditions.checkNotNull(cursor);
            cursors.put(type, cursor);
            return this;
        }

        public ToolkitCursors<C> build() {
            // Copying means later add calls on this builder never alter instances that were
            // already built.
            return new ToolkitCursors<>(new EnumMap<>(cursors));
        }
    }
}
