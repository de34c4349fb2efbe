/*
 * Drives an off-screen view with real and fired input and checks what the browser core receives.
 * showView builds the engine, shows the view, keeps the core's record and the widget node, and
 * waits until the node has a screen position. Keyboard and mouse go through the JavaFX robot,
 * drops through DragEvents fired straight at the node, and cursors through the core asking for a
 * change.
 */
package com.teamdev.jxbrowser.view.javafx;

import browsercore.standin.Widgets;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.rpc.DropData;
import com.teamdev.jxbrowser.browser.internal.rpc.DropInput;
import com.teamdev.jxbrowser.browser.internal.rpc.KeyInput;
import com.teamdev.jxbrowser.browser.internal.rpc.MouseInput;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.ui.KeyCode;
import com.teamdev.jxbrowser.ui.MouseButton;
import com.teamdev.jxbrowser.ui.internal.rpc.Cursor;
import com.teamdev.jxbrowser.view.internal.CustomDropDataFormat;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javafx.event.Event;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.input.DataFormat;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.TransferMode;
import javafx.scene.robot.Robot;

import static com.teamdev.jxbrowser.view.javafx.Fx.await;
import static com.teamdev.jxbrowser.view.javafx.Fx.core;
import static com.teamdev.jxbrowser.view.javafx.Fx.onFx;
import static com.teamdev.jxbrowser.view.javafx.Fx.show;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The input of an off-screen view: keyboard and mouse through the robot, drops and cursors.
 */
class InputTest {

    private Engine engine;
    private Browser browser;
    /**
     * The core's record of the browser, whose input and drags lists collect what the view
     * forwards.
     */
    private Widgets.Widget core;
    private Node widget;

    @BeforeEach
    void showView() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        browser = engine.newBrowser();
        BrowserView view = show(browser);
        core = core(browser);
        widget = onFx(() -> view.getChildren().get(0));
        // localToScreen returns null until the node is in a shown window, and the robot tests need
        // screen coordinates.
        await(() -> widget.localToScreen(0, 0) != null);
    }

    @AfterEach
    void closeEngine() {
        Fx.close(engine);
    }

    @Test
    void typedKeysAndClicksReachBrowser() {
        // The click comes first so the widget takes focus and the typed keys reach it.
        onFx(() -> {
            Robot robot = new Robot();
            Point2D center = widget.localToScreen(200, 150);
            robot.mouseMove(center);
            robot.mouseClick(javafx.scene.input.MouseButton.PRIMARY);
            robot.keyType(javafx.scene.input.KeyCode.A);
            robot.keyType(javafx.scene.input.KeyCode.ENTER);
            return null;
        });
        // Five key inputs means all three of A's (pressed, typed, released) plus at least two of
        // ENTER's have arrived, so index 3 holds ENTER's press.
        await(() -> core.input.stream().filter(KeyInput.class::isInstance).count() >= 5);
        List<KeyInput> keys = core.input.stream().filter(KeyInput.class::isInstance)
                                        .map(KeyInput.class::cast).toList();
        assertEquals(List.of(KeyInput.Type.PRESSED, KeyInput.Type.TYPED, KeyInput.Type.RELEASED),
                     keys.subList(0, 3).stream().map(KeyInput::getType).toList());
        assertEquals(KeyCode.KEY_CODE_A, keys.get(0).getKeyCode());
        // The TYPED event, second in the list, carries the character; the pressed one carries the
        // key code.
        assertEquals("a", keys.get(1).getKeyChar());
        assertEquals(KeyCode.KEY_CODE_RETURN, keys.get(3).getKeyCode());

        MouseInput press = core.input.stream().filter(MouseInput.class::isInstance)
                                     .map(MouseInput.class::cast)
                                     .filter(input -> input.getType() == MouseInput.Type.PRESSED)
                                     .findFirst().orElseThrow();
        assertEquals(MouseButton.PRIMARY, press.getButton());
        assertEquals(1, press.getClickCount());
        // The press arrived at local x 200, the centre the robot moved to before clicking.
        assertEquals(200, press.getLocation().getX());
        // The press's focus request reached the core through the widget's focus listener.
        assertEquals(true, core.focused);
    }

    @Test
    void cursorAskedByBrowserShows() {
        // The cursor is set through runLater, so the test polls; HAND shows as JavaFX HAND and
        // IBEAM as TEXT.
        core.changeCursor(Cursor.Type.HAND);
        await(() -> widget.getCursor() == javafx.scene.Cursor.HAND);
        core.changeCursor(Cursor.Type.IBEAM);
        await(() -> widget.getCursor() == javafx.scene.Cursor.TEXT);
    }

    @Test
    void dropBringsBrowserItsData() {
        // DragEvents need a dragboard, and no real drag runs here, so one is made from a local
        // clipboard through JavaFX internals.
        Dragboard dragboard = onFx(() -> com.sun.javafx.scene.input.DragboardHelper.createDragboard(
                com.sun.javafx.tk.Toolkit.getToolkit().createLocalClipboard()));
        onFx(() -> {
            dragboard.setContent(Map.of(DataFormat.PLAIN_TEXT, "text"));
            // The drop reads the dragboard afresh, so the content set between entering and
            // dropping is what the browser must receive.
            fire(DragEvent.DRAG_ENTERED, dragboard);
            // The custom format is looked up by the value CustomDropDataFormat gives for this
            // platform, so the view treats the two bytes as custom data.
            DataFormat custom = DataFormat.lookupMimeType(
                    CustomDropDataFormat.forCurrentPlatform().value());
            dragboard.setContent(Map.of(DataFormat.PLAIN_TEXT, "text",
                                        DataFormat.URL, "https://example.com/",
                                        DataFormat.HTML, "<b>html</b>",
                                        DataFormat.FILES, List.of(new File("/tmp/a.txt")),
                                        custom, ByteBuffer.wrap(new byte[]{1, 2})));
            // No DRAG_OVER is fired: the drop is fired straight at the node rather than delivered
            // by a real gesture, so nothing has to accept a transfer mode first.
            fire(DragEvent.DRAG_DROPPED, dragboard);
            return null;
        });
        // The last drag call the core recorded is the drop.
        DropInput drop = (DropInput) core.drags.get(core.drags.size() - 1);
        DropData data = drop.getData();
        assertEquals("text", data.getText());
        assertEquals("https://example.com/", data.getUrl());
        assertEquals("<b>html</b>", data.getHtml());
        assertEquals("/tmp/a.txt", data.getFile(0).getFilePath());
        // Both custom bytes came through, and the file in the list makes the metadata report
        // files.
        assertEquals(2, data.getCustomData().getAsBytes().size());
        assertEquals(true, drop.getMetadata().getContainsFiles());
    }

    @Test
    void dragStartedByPageFillsDragboard() {
        // The page's drag is recorded before any mouse action, so the gesture's DRAG_DETECTED
        // finds the data waiting.
        core.startDrag(DropData.newBuilder().setText("dragged").build());
        Robot robot = onFx(Robot::new);
        onFx(() -> {
            robot.mouseMove(widget.localToScreen(100, 100));
            robot.mousePress(javafx.scene.input.MouseButton.PRIMARY);
            return null;
        });
        // Moved step by step, as by hand: the drag gesture starts on the way and is dropped on
        // the view itself, which gives the browser the dragboard's data.
        for (int x = 110; x <= 200; x += 10) {
            int toX = x;
            // Each point is computed and each move made in its own onFx call, with a pause after
            // each, so the toolkit handles one move before the next.
            Point2D point = onFx(() -> widget.localToScreen(toX, 100));
            onFx(() -> {
                robot.mouseMove(point);
                return null;
            });
            Fx.pause();
        }
        onFx(() -> {
            robot.mouseRelease(javafx.scene.input.MouseButton.PRIMARY);
            return null;
        });
        // Releasing over the view drops onto it, and the drop handler passes the dragboard that
        // startPageDrag filled back to the browser, so the text makes the round trip.
        await(() -> core.drags.stream().anyMatch(DropInput.class::isInstance));
        DropInput drop = (DropInput) core.drags.stream().filter(DropInput.class::isInstance)
                                               .findFirst().orElseThrow();
        assertEquals("dragged", drop.getData().getText());
    }

    private void fire(javafx.event.EventType<DragEvent> type, Dragboard dragboard) {
        // Fired at scene and screen point (10, 10) with COPY as the transfer mode, no gesture
        // source, the widget as gesture target and no pick result.
        Event.fireEvent(widget, new DragEvent(type, dragboard, 10, 10, 10, 10, TransferMode.COPY,
                                              null, widget, null));
    }
}
