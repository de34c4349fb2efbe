/*
 * Finds, by reflection, the Swing panel that hosts an embedded JavaFX window and the native id of
 * the AWT window around it. findFor checks the window's class by name, asks the window for its
 * host, and takes the first synthetic Component field of that host as the panel. awtWindowId walks
 * up from the panel to its AWT window and asks the helper library for that window's handle.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window;

import com.teamdev.jxbrowser.internal.reflect.Methods;

import java.awt.Component;
import java.lang.reflect.Field;
import java.util.Optional;

import javafx.stage.Window;
import javax.swing.SwingUtilities;

/**
 * The Swing panel ({@code JFXPanel}) that hosts a JavaFX window, reached by reflection, so the
 * view does not need the JavaFX Swing module. The panel's host is an inner class of the panel.
 */
final class FxPanel {

    private static final String EMBEDDED_WINDOW = "com.sun.javafx.stage.EmbeddedWindow";
    private static final String AWT_HELPER = "com.teamdev.jxbrowser.internal.AwtHelperLibrary";

    private final Component panel;

    private FxPanel(Component panel) {
        this.panel = panel;
    }

    /**
     * Returns the panel that hosts the given window, or empty if the window is not embedded into
     * one.
     */
    static Optional<FxPanel> findFor(Window window) {
        // Compared by name, because the class is internal to JavaFX and is not referenced
        // directly.
        if (!window.getClass().getName().equals(EMBEDDED_WINDOW)) {
            return Optional.empty();
        }
        Object host = Methods.invoke(window, Methods.getMethod(window.getClass(), "getHost",
                                                               new Class[0]), new Object[0]);
        for (Field field : host.getClass().getDeclaredFields()) {
            // A synthetic Component field is the host's reference to its enclosing panel; the
            // first one found is the one returned.
            if (field.isSynthetic() && Component.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return Optional.of(new FxPanel((Component) field.get(host)));
                } catch (IllegalAccessException e) {
                    return Optional.empty();
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Returns the native id of the AWT window that holds the panel, found by the Swing view's
     * native helper when it is on the class path, or empty otherwise.
     */
    Optional<Long> awtWindowId() {
        java.awt.Window window = SwingUtilities.getWindowAncestor(panel);
        // A window that is not displayable has no native resources, so there is no handle to ask
        // for.
        if (window == null || !window.isDisplayable()) {
            return Optional.empty();
        }
        try {
            Class<?> helper = Class.forName(AWT_HELPER);
            Object library = Methods.invoke(null, Methods.getMethod(helper, "instance",
                                                                    new Class[0]), new Object[0]);
            return Optional.of((Long) Methods.invoke(library, Methods.getMethod(
                    helper, "getWindowHandle", new Class[]{java.awt.Window.class}),
                                                     new Object[]{window}));
        } catch (ClassNotFoundException e) {
            // Without the helper on the class path the id is simply unknown, and the caller gets
            // empty rather than an error.
            return Optional.empty();
        }
    }
}
