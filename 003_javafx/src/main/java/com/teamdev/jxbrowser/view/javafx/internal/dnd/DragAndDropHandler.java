/*
 * Bridges JavaFX drag events on one node to the browser's drag calls, and lets a drag the page
 * started leave through the node's next DRAG_DETECTED. An incoming drag goes enterDrag, then
 * moveDrag on each DRAG_OVER, then drop or exitDrag; DRAG_DONE ends the page's own drag. The
 * enabled flag gates incoming drags and the start of a page drag, but not endDrag or the recording
 * of DragStarted data.
 */
package com.teamdev.jxbrowser.view.javafx.internal.dnd;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.rpc.DragInput;
import com.teamdev.jxbrowser.browser.internal.rpc.DragStarted;
import com.teamdev.jxbrowser.browser.internal.rpc.DropData;
import com.teamdev.jxbrowser.browser.internal.rpc.DropInput;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;

import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.Node;
import javafx.scene.input.DragEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;

/**
 * Drag and drop of a widget's node: drags from other programs go to the browser, drops bring it
 * their data, and a drag the page starts puts its data on the dragboard of the next drag gesture
 * of the node, when JavaFX lets a drag start.
 */
public final class DragAndDropHandler {

    private final Node node;
    private final BrowserWidget widget;
    /**
     * Set by the widget's DragStarted listener and taken by startPageDrag; a newer DragStarted
     * replaces data that no gesture has used yet.
     */
    private final AtomicReference<DropData> pageDrag = new AtomicReference<>();
    /**
     * Read through isActive by every drag handler; it starts true, so drag and drop works right
     * after install.
     */
    private volatile boolean enabled = true;

    private DragAndDropHandler(Node node, BrowserWidget widget) {
        this.node = node;
        this.widget = widget;
    }

    /**
     * Handles drag and drop of the given node for the given widget, enabled at first.
     */
    public static DragAndDropHandler install(Node node, BrowserWidget widget) {
        DragAndDropHandler handler = new DragAndDropHandler(node, widget);
        node.addEventHandler(DragEvent.DRAG_ENTERED, event -> handler.drag(event, true));
        node.addEventHandler(DragEvent.DRAG_OVER, event -> handler.drag(event, false));
        node.addEventHandler(DragEvent.DRAG_EXITED, event -> {
            if (handler.isActive()) {
                widget.exitDrag();
            }
        });
        node.addEventHandler(DragEvent.DRAG_DROPPED, handler::drop);
        node.addEventHandler(MouseEvent.DRAG_DETECTED, handler::startPageDrag);
        // Ends the page's drag whatever the enabled flag, so a drag that began before disable
        // still finishes in the browser.
        node.addEventHandler(DragEvent.DRAG_DONE, event -> {
            if (!widget.browser().isClosed()) {
                widget.endDrag();
            }
        });
        // Only records the data, because JavaFX allows startDragAndDrop only while a DRAG_DETECTED
        // event is being handled.
        widget.on(DragStarted.class, event -> handler.pageDrag.set(event.getData()));
        return handler;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    private boolean isActive() {
        return enabled && !widget.browser().isClosed();
    }

    private void drag(DragEvent event, boolean entered) {
        if (!isActive()) {
            return;
        }
        DragInput input = DragInput.newBuilder()
                                   .setMetadata(Clipboard.of(event.getDragboard()).dropMetadata())
                                   .setLocation(point(event.getX(), event.getY()))
                                   .setLocationOnScreen(point(event.getScreenX(),
                                                              event.getScreenY()))
                                   .build();
        // DRAG_ENTERED only informs the browser; DRAG_OVER must also accept copy or move each
        // time, or JavaFX would not deliver DRAG_DROPPED to this node.
        if (entered) {
            widget.enterDrag(input);
        } else {
            event.acceptTransferModes(TransferMode.COPY_OR_MOVE);
            widget.moveDrag(input);
            event.consume();
        }
    }

    private void drop(DragEvent event) {
        if (!isActive()) {
            return;
        }
        Clipboard clipboard = Clipboard.of(event.getDragboard());
        widget.drop(DropInput.newBuilder()
                             .setData(clipboard.dropData())
                             .setMetadata(clipboard.dropMetadata())
                             .setLocation(point(event.getX(), event.getY()))
                             .setLocationOnScreen(point(event.getScreenX(), event.getScreenY()))
                             .build());
        // Reports the drop as completed to the drag source no matter what the browser does with
        // the data.
        event.setDropCompleted(true);
        event.consume();
    }

    /**
     * Starts the drag of the page's data, if the page started one since the last gesture.
     */
    private void startPageDrag(MouseEvent event) {
        // Taken even when the handler is inactive, so data left over from before a disable or
        // close cannot start a later drag; getAndSet lets one page drag start at most one gesture.
        DropData data = pageDrag.getAndSet(null);
        if (data != null && isActive()) {
            Clipboard.of(node.startDragAndDrop(TransferMode.ANY)).setContent(data);
            event.consume();
        }
    }

    /**
     * Rounds to the nearest pixel with halves going up, as Math.round does.
     */
    private static Point point(double x, double y) {
        return Point.newBuilder().setX((int) Math.round(x)).setY((int) Math.round(y)).build();
    }
}
