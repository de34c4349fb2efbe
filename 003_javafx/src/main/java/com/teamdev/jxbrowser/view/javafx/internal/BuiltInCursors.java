/*
 * Maps each toolkit cursor type to a JavaFX Cursor and hands out one shared table through
 * instance(). The table sits in a single-constant enum, so the first call builds it, and JVM class
 * initialization makes that happen once even with concurrent callers.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.ui.internal.ToolkitCursors;
import com.teamdev.jxbrowser.ui.internal.rpc.Cursor.Type;

import javafx.scene.Cursor;

/**
 * JavaFX specific mapping of {@link Type} to {@link Cursor}.
 */
final class BuiltInCursors {

    /**
     * Private so the class is used only through its static accessor.
     */
    private BuiltInCursors() {}

    /**
     * Returns the same table on every call; the first call triggers initialization of Holder.
     */
    static ToolkitCursors<Cursor> instance() {
        return Holder.INSTANCE.cursors;
    }

    /**
     * The constant is created only when Holder is first touched, which happens inside instance(),
     * so loading BuiltInCursors alone builds nothing.
     */
    private enum Holder {
        INSTANCE;

        /**
         * JavaFX has no diagonal two-way resize cursors, so those types reuse a one-way cursor. For
         * example, NORTH_EAST_SOUTH_WEST_RESIZE shows NE_RESIZE.
         */
        private final ToolkitCursors<Cursor> cursors =
                ToolkitCursors.<Cursor>newBuilder()
                        .add(Type.POINTER, Cursor.DEFAULT)
                        .add(Type.CROSS, Cursor.CROSSHAIR)
                        .add(Type.HAND, Cursor.HAND)
                        .add(Type.WAIT, Cursor.WAIT)
                        .add(Type.IBEAM, Cursor.TEXT)
                        .add(Type.NONE, Cursor.NONE)
                        .add(Type.NORTH_RESIZE, Cursor.N_RESIZE)
                        .add(Type.EAST_RESIZE, Cursor.E_RESIZE)
                        .add(Type.SOUTH_RESIZE, Cursor.S_RESIZE)
                        .add(Type.WEST_RESIZE, Cursor.W_RESIZE)
                        .add(Type.NORTH_EAST_RESIZE, Cursor.NE_RESIZE)
                        .add(Type.SOUTH_EAST_RESIZE, Cursor.SE_RESIZE)
                        .add(Type.NORTH_WEST_RESIZE, Cursor.NW_RESIZE)
                        .add(Type.SOUTH_WEST_RESIZE, Cursor.SW_RESIZE)
                        .add(Type.NORTH_SOUTH_RESIZE, Cursor.V_RESIZE)
                        .add(Type.EAST_WEST_RESIZE, Cursor.H_RESIZE)
                        .add(Type.NORTH_EAST_SOUTH_WEST_RESIZE, Cursor.NE_RESIZE)
                        .add(Type.NORTH_WEST_SOUTH_EAST_RESIZE, Cursor.NW_RESIZE)
                        .build();

    }
}
