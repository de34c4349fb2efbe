/*
 * Turns the JavaFX key, mouse and scroll events that reach this node into the browser's input
 * messages and hands them to the browser widget, and mirrors the browser's focus and cursor on the
 * node. The constructor wires everything at once: input handlers, a focus listener, a
 * CursorChanged listener and a drag and drop handler on the same node. Each forwarding handler
 * maps the JavaFX event type through a fixed table, drops events with no entry, and drops all
 * events once the browser is closed. Coordinates are rounded to whole pixels and the modifier
 * flags are copied as they are.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.rpc.CursorChanged;
import com.teamdev.jxbrowser.browser.internal.rpc.KeyInput;
import com.teamdev.jxbrowser.browser.internal.rpc.MouseInput;
import com.teamdev.jxbrowser.browser.internal.rpc.MouseWheelInput;
import com.teamdev.jxbrowser.ui.MouseButton;
import com.teamdev.jxbrowser.ui.ScrollType;
import com.teamdev.jxbrowser.ui.event.internal.rpc.KeyModifiers;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.view.javafx.internal.dnd.DragAndDropHandler;

import java.util.Map;

import javafx.application.Platform;
import javafx.event.EventType;
import javafx.scene.Cursor;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.ScrollEvent;

/**
 * A widget whose content the browser core renders for the view, which forwards the view's
 * keyboard and mouse input to the browser, shows the cursors the browser asks for and takes part
 * in drag and drop.
 */
abstract class RenderWidget extends BaseWidget {

    /**
     * Only these three key types are forwarded; forwardKey returns early for any event type that
     * has no entry here.
     */
    private static final Map<EventType<KeyEvent>, KeyInput.Type> KEYS = Map.of(
            KeyEvent.KEY_PRESSED, KeyInput.Type.PRESSED,
            KeyEvent.KEY_RELEASED, KeyInput.Type.RELEASED,
            KeyEvent.KEY_TYPED, KeyInput.Type.TYPED);
    /**
     * MOUSE_CLICKED and DRAG_DETECTED have no entry, so the browser sees a click only as its press
     * and release, and the drag gesture event is left to the drag and drop handler.
     */
    private static final Map<EventType<MouseEvent>, MouseInput.Type> MOUSE = Map.of(
            MouseEvent.MOUSE_PRESSED, MouseInput.Type.PRESSED,
            MouseEvent.MOUSE_RELEASED, MouseInput.Type.RELEASED,
            MouseEvent.MOUSE_MOVED, MouseInput.Type.MOVED,
            MouseEvent.MOUSE_DRAGGED, MouseInput.Type.DRAGGED,
            MouseEvent.MOUSE_ENTERED, MouseInput.Type.ENTERED,
            MouseEvent.MOUSE_EXITED, MouseInput.Type.EXITED);
    /**
     * Any other JavaFX button, such as NONE during a plain move or BACK and FORWARD, is sent as
     * NO_BUTTON through getOrDefault.
     */
    private static final Map<javafx.scene.input.MouseButton, MouseButton> BUTTONS = Map.of(
            javafx.scene.input.MouseButton.PRIMARY, MouseButton.PRIMARY,
            javafx.scene.input.MouseButton.MIDDLE, MouseButton.MIDDLE,
            javafx.scene.input.MouseButton.SECONDARY, MouseButton.SECONDARY);

    /**
     * Kept so the Widget enable and disable calls can switch the handler that the constructor
     * installed.
     */
    private final DragAndDropHandler dragAndDrop;

    RenderWidget(BrowserWidget widget) {
        super(widget);
        // Lets the node take keyboard focus, which key events need in order to reach it.
        setFocusTraversable(true);
        addEventHandler(KeyEvent.ANY, this::forwardKey);
        addEventHandler(MouseEvent.ANY, this::forwardMouse);
        addEventHandler(ScrollEvent.SCROLL, this::forwardScroll);
        // The listener stays attached after the browser closes, so the closed check keeps it from
        // reaching a closed browser.
        focusedProperty().addListener((value, oldValue, focused) -> {
            if (!widget.browser().isClosed()) {
                widget.setFocused(focused);
            }
        });
        // runLater moves the change onto the JavaFX thread, which owns the node's cursor; a cursor
        // type with no built-in match falls back to the default arrow.
        widget.on(CursorChanged.class, event -> Platform.runLater(() -> setCursor(
                BuiltInCursors.instance().cursor(event.getType()).orElse(Cursor.DEFAULT))));
        dragAndDrop = DragAndDropHandler.install(this, widget);
    }

    @Override
    public void enableDragAndDrop() {
        dragAndDrop.enable();
    }

    @Override
    public void disableDragAndDrop() {
        dragAndDrop.disable();
    }

    /**
     * For TYPED events the character comes from getCharacter, because JavaFX leaves getText empty
     * for them; for pressed and released it comes from getText. For example, pressing A sends "a"
     * from getText, and the TYPED event that follows sends "a" from getCharacter.
     */
    private void forwardKey(KeyEvent event) {
        KeyInput.Type type = KEYS.get(event.getEventType());
        if (type == null || widget.browser().isClosed()) {
            return;
        }
        widget.forwardKey(KeyInput.newBuilder()
                                  .setType(type)
                                  .setKeyCode(KeyCodes.of(FxKey.from(event)))
                                  .setKeyChar(type == KeyInput.Type.TYPED
                                              ? event.getCharacter() : event.getText())
                                  .setModifiers(modifiers(event.isAltDown(),
                                                          event.isControlDown(),
                                                          event.isShiftDown(),
                                                          event.isMetaDown()))
                                  .build());
        // The browser handles the keys, Tab included, instead of the scene.
        event.consume();
    }

    /**
     * A press first asks for keyboard focus, so the focus listener tells the browser and later
     * keys reach this node; every mapped mouse event then goes out with both local and screen
     * coordinates.
     */
    private void forwardMouse(MouseEvent event) {
        MouseInput.Type type = MOUSE.get(event.getEventType());
        if (type == null || widget.browser().isClosed()) {
            return;
        }
        if (type == MouseInput.Type.PRESSED) {
            requestFocus();
        }
        widget.forwardMouse(MouseInput.newBuilder()
                                    .setType(type)
                                    .setLocation(point(event.getX(), event.getY()))
                                    .setLocationOnScreen(point(event.getScreenX(),
                                                               event.getScreenY()))
                                    .setButton(BUTTONS.getOrDefault(event.getButton(),
                                                                    MouseButton.NO_BUTTON))
                                    .setClickCount(event.getClickCount())
                                    .setModifiers(modifiers(event))
                                    .build());
    }

    /**
     * Every scroll is sent as a unit scroll, with the JavaFX deltas cast to float and not scaled.
     */
    private void forwardScroll(ScrollEvent event) {
        if (widget.browser().isClosed()) {
            return;
        }
        widget.forwardMouseWheel(MouseWheelInput.newBuilder()
                                                .setLocation(point(event.getX(), event.getY()))
                                                .setLocationOnScreen(point(event.getScreenX(),
                                                                           event.getScreenY()))
                                                .setDeltaX((float) event.getDeltaX())
                                                .setDeltaY((float) event.getDeltaY())
                                                .setScrollType(ScrollType.UNIT_SCROLL)
                                                .setModifiers(modifiers(event))
                                                .build());
    }

    private static KeyModifiers modifiers(MouseEvent event) {
        return modifiers(event.isAltDown(), event.isControlDown(), event.isShiftDown(),
                         event.isMetaDown());
    }

    private static KeyModifiers modifiers(ScrollEvent event) {
        return modifiers(event.isAltDown(), event.isControlDown(), event.isShiftDown(),
                         event.isMetaDown());
    }

    /**
     * Shared by the key, mouse and scroll paths, because their events expose the same four flags
     * but JavaFX gives them no common type that declares those flags.
     */
    private static KeyModifiers modifiers(boolean alt, boolean control, boolean shift,
                                          boolean meta) {
        return KeyModifiers.newBuilder()
                           .setAltDown(alt)
                           .setControlDown(control)
                           .setShiftDown(shift)
                           .setMetaDown(meta)
                           .build();
    }

    /**
     * Rounds to the nearest pixel with halves going up, as Math.round does: 10.5 becomes 11 and
     * -10.5 becomes -10.
     */
    private static Point point(double x, double y) {
        return Point.newBuilder().setX((int) Math.round(x)).setY((int) Math.round(y)).build();
    }
}
