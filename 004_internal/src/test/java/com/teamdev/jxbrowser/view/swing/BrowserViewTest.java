/*
 * Tests the Swing BrowserView against the browser core. It covers off-screen headless painting and
 * the view's own dropdown, a Dropdown that answers its action only once, and the
 * hardware-accelerated hand-off of the frame's native window. show builds a fresh engine, browser
 * and 200x100 frame, and stop clears the headless property, disposes the frame and closes the
 * engine. Popups are read from MenuSelectionManager and driven through look-and-feel actions on
 * the event dispatch thread.
 */
package com.teamdev.jxbrowser.view.swing;

import browsercore.standin.BrowserCore;
import browsercore.standin.Widgets;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.AwtHelperLibrary;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;
import com.teamdev.jxbrowser.view.swing.internal.menu.Dropdown;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserViewTest {

    private static final String HEADLESS = "jxbrowser.desktop.headless.on";
    /**
     * A group, an enabled option, an enabled and checked option, and Plum with no enabled flag,
     * which must come out disabled.
     */
    private static final List<DropdownItem> ITEMS = List.of(
            DropdownItem.newBuilder().setLabel("Fruit").setOptgroup(true).build(),
            DropdownItem.newBuilder().setLabel("Apple").setEnabled(true).build(),
            DropdownItem.newBuilder().setLabel("Pear").setEnabled(true).setChecked(true).build(),
            DropdownItem.newBuilder().setLabel("Plum").build());
    /**
     * The element's bounds in physical pixels: origin (20,40), size 100x20.
     */
    private static final Rect SELECT = Rect.newBuilder()
            .setOrigin(Point.newBuilder().setX(20).setY(40))
            .setSize(Size.newBuilder().setWidth(100).setHeight(20)).build();

    private Engine engine;
    private BrowserImpl browser;
    private JFrame frame;

    @AfterEach
    void stop() throws Exception {
        // The BrowserView constructor reads this property, so it is cleared before the next test
        // builds a view.
        System.clearProperty(HEADLESS);
        SwingUtilities.invokeAndWait(() -> frame.dispose());
        engine.close();
    }

    /**
     * Each call makes a new engine, and stop closes only the last one, so a test calls this once.
     */
    private BrowserView show(RenderingMode mode) throws Exception {
        engine = Engine.newInstance(mode);
        browser = (BrowserImpl) engine.newBrowser();
        BrowserView view = BrowserView.newInstance(browser);
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            frame.add(view);
            // The view asks for 200x100 logical pixels, and pack sizes the frame around it.
            view.setPreferredSize(new Dimension(200, 100));
            frame.pack();
            frame.setVisible(true);
        });
        // The view tells the core its bounds as the resize event comes.
        SwingUtilities.invokeAndWait(() -> { });
        return view;
    }

    private Widgets.Widget core() {
        // The core-side widget of this browser, which holds the bounds, scale factor and parent
        // window the view sent.
        return Widgets.of(((BrowserCore) browser.connection()).engines().browser(browser.id()));
    }

    @Test
    void headlessViewPaintsFramesAndShowsDropdowns() throws Exception {
        System.setProperty(HEADLESS, "true");
        BrowserView view = show(RenderingMode.OFF_SCREEN);
        Widgets.Widget core = core();
        // Expects a display at scale 2, so the core gets a 200x100 logical size and renders at
        // twice that.
        assertEquals(2, core.scaleFactor);
        assertEquals(Size.newBuilder().setWidth(200).setHeight(100).build(),
                     core.bounds.getSize());
        // The core renders blank frames of 400x200 pixels, painted at the view's size: black, as
        // the view is opaque.
        BufferedImage painted = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = painted.getGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 400, 200);
        // The view paints on the event dispatch thread into a white image. Pixel (199,99) lies
        // inside the 200x100 view, and (200,100) lies just outside and stays white.
        SwingUtilities.invokeAndWait(() -> view.paint(graphics));
        assertEquals(List.of(0, 0xFFFFFF), List.of(painted.getRGB(199, 99) & 0xFFFFFF,
                                                   painted.getRGB(200, 100) & 0xFFFFFF));

        var selected = core.showDropdown(ITEMS, SELECT).orElseThrow();
        JPopupMenu popup = popup();
        // The view is disabled while the popup is open, and is enabled again after a selection or
        // a cancel.
        assertFalse(view.isEnabled());
        // Below the element, in logical pixels.
        assertEquals(new java.awt.Point(10, 30), SwingUtilities.convertPoint(popup, 0, 0, view));
        JLabel group = (JLabel) popup.getComponent(0);
        assertEquals("Fruit", group.getText());
        assertFalse(group.isEnabled());
        List<String> options = new ArrayList<>();
        // Components 1 to 3 are the options that follow the group label.
        for (Component c : List.of(popup.getComponents()).subList(1, 4)) {
            JCheckBoxMenuItem item = (JCheckBoxMenuItem) c;
            options.add(item.getText() + " " + item.isEnabled() + " " + item.getState());
        }
        assertEquals(List.of("Apple true false", "Pear true true", "Plum false false"), options);
        // Pear is component 2 of the popup and item 2 of ITEMS, so the answer selects 2.
        perform((JComponent) popup.getComponent(2), "doClick");
        assertEquals(2, ((ShowDropdown) selected.join()).getResponse().getSelect());
        assertTrue(view.isEnabled());

        var cancelled = core.showDropdown(ITEMS, SELECT).orElseThrow();
        cancel();
        assertTrue(((ShowDropdown) cancelled.join()).getResponse().hasCancel());
        assertTrue(view.isEnabled());
    }

    @Test
    void closedActionIsNotAnsweredAgain() throws Exception {
        BrowserView view = show(RenderingMode.OFF_SCREEN);
        List<String> answers = new ArrayList<>();
        // Records each answer and reports itself closed once any answer exists, so a Dropdown must
        // not answer it again.
        ShowDropdownCallback.Action action = new ShowDropdownCallback.Action() {
            @Override
            public void select(com.teamdev.jxbrowser.ui.internal.DropdownItem item) {
                answers.add(item.label());
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }

            @Override
            public boolean isClosed() {
                return !answers.isEmpty();
            }
        };
        Dropdown dropdown = new Dropdown(view, List.copyOf(ITEMS), action);
        com.teamdev.jxbrowser.ui.Rect bounds = com.teamdev.jxbrowser.ui.Rect.of(
                com.teamdev.jxbrowser.ui.Point.of(0, 0), com.teamdev.jxbrowser.ui.Size.of(10, 10));
        // The first cancel records "cancel". The second cancel, and the click on Apple after the
        // third show, must add nothing because the action is already closed.
        dropdown.show(bounds, 1);
        cancel();
        dropdown.show(bounds, 1);
        cancel();
        assertTrue(view.isEnabled());
        dropdown.show(bounds, 1);
        perform((JComponent) popup().getComponent(1), "doClick");
        assertEquals(List.of("cancel"), answers);
        assertTrue(view.isEnabled());
    }

    @Test
    void hardwareAcceleratedViewHandsItsWindowToTheCore() throws Exception {
        BrowserView view = show(RenderingMode.HARDWARE_ACCELERATED);
        // The core must receive the native handle of the JFrame as the parent window.
        assertEquals(AwtHelperLibrary.instance().getWindowHandle(frame), core().parentWindow);
    }

    /**
     * Returns the popup menu on the screen, once the events before are handled.
     */
    private static JPopupMenu popup() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        // The first element of the selected path is the open popup. If no popup is open, the path
        // is empty and indexing it fails.
        return (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
    }

    /**
     * Cancels the popup menu on the screen, as the Escape key does.
     */
    private void cancel() throws Exception {
        // Flushes pending events first, so the popup is open before it is cancelled.
        popup();
        perform(frame.getRootPane(), "cancel");
    }

    /**
     * Performs the named action of the component's look and feel, as its key or click does.
     */
    private static void perform(JComponent component, String name) throws Exception {
        // Runs on the event dispatch thread and waits. An action name missing from the component's
        // action map fails with a NullPointerException.
        SwingUtilities.invokeAndWait(() -> component.getActionMap().get(name).actionPerformed(
                new ActionEvent(component, ActionEvent.ACTION_PERFORMED, name)));
    }
}
