/*
 * Checks that ParentViewId gives nothing for a view outside a window, the frame peer's X11 window
 * once the view is in a displayable frame, and nothing again in headless mode.
 */
package com.teamdev.jxbrowser.view.swing.internal;

import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.lang.reflect.Field;
import java.util.Optional;

import javax.swing.JFrame;
import javax.swing.JPanel;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ParentViewIdTest {

    @Test
    void givesTheX11IdOfTheWindowAroundTheView() throws Exception {
        JPanel view = new JPanel();
        assertEquals(Optional.empty(), ParentViewId.from(view));
        JFrame frame = new JFrame();
        frame.add(view);
        // pack() makes the frame displayable, which creates its native peer and window.
        frame.pack();
        try {
            // The X11 peer of the frame knows its window.
            Field peer = Component.class.getDeclaredField("peer");
            peer.setAccessible(true);
            // Reads the private peer field and calls its getWindow by reflection; this works only
            // under the X11 toolkit.
            Object window = peer.get(frame).getClass().getMethod("getWindow").invoke(peer.get(frame));
            assertEquals(Optional.of(window), ParentViewId.from(view));
            // The property overrides a real window: from() must give empty even though the frame
            // is displayable.
            System.setProperty("jxbrowser.desktop.headless.on", "true");
            assertEquals(Optional.empty(), ParentViewId.from(view));
        } finally {
            // Cleared and disposed in finally so a failed assertion leaves no property or native
            // window behind for other tests.
            System.clearProperty("jxbrowser.desktop.headless.on");
            frame.dispose();
        }
    }
}
