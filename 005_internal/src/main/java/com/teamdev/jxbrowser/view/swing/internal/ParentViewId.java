package com.teamdev.jxbrowser.view.swing.internal;

import com.teamdev.jxbrowser.internal.AwtHelperLibrary;
import com.teamdev.jxbrowser.internal.SystemProperties;

import java.awt.Component;
import java.awt.Window;
import java.util.Optional;

import javax.swing.SwingUtilities;

/**
 * Provides a pointer to the parent view native object.
 */
final class ParentViewId {

    /**
     * Prohibits instantiation of this class.
     */
    private ParentViewId() {
    }

    /**
     * Retrieves parent native view id from the specified component.
     */
    static Optional<Long> from(Component component) {
        Window window = SwingUtilities.getWindowAncestor(component);
        // Empty when the headless property is set or the component is not yet inside any window,
        // so callers must cope with no native parent handle.
        if (SystemProperties.hasProperty("jxbrowser.desktop.headless.on") || window == null) {
            return Optional.empty();
        }
        return Optional.of(AwtHelperLibrary.instance().getWindowHandle(window));
    }
}
