/*
 * A JavaFX region that keeps the browser core told of the widget's screen bounds and render scale.
 * It follows whichever window holds its scene, listening to that window's position and showing
 * state, and tells the bounds again after every layout pass, window move, display watcher callback
 * and showing of the window. Bounds are sent only while the window is showing and the browser is
 * open, and only when they or the scale differ from the ones sent last. Subclasses hook into the
 * showing of a window through onWindowShown.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import java.util.Objects;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Region;
import javafx.stage.Window;

/**
 * The base of the widgets: it follows the widget's window and tells the browser core where the
 * widget is on the screen, at which scale, whenever that changes.
 */
abstract class BaseWidget extends Region implements Widget {

    /**
     * The core's side of this widget; it receives the bounds and is read by subclasses.
     */
    final BrowserWidget widget;
    /**
     * Attached to the current window once it is shown and detached when the widget moves to
     * another window.
     */
    private final DisplayWatcher displayWatcher;
    /**
     * The window of the widget's scene: kept here, as the listener is only held by it.
     */
    private final ObservableValue<Window> sceneWindow =
            sceneProperty().flatMap(Scene::windowProperty);
    /**
     * A change of the window's x or y moves the widget's screen origin as well, so the bounds are
     * told again.
     */
    private final ChangeListener<Number> windowMoved = (value, oldValue, newValue) -> tellBounds();
    /**
     * Only a change to showing matters; hiding the window needs no setup, and tellBounds skips a
     * hidden window anyway.
     */
    private final ChangeListener<Boolean> windowShowing = (value, oldValue, showing) -> {
        if (showing) {
            windowShown();
        }
    };
    /**
     * The window whose listeners are attached now; null while the widget is in no window.
     */
    private Window window;
    /**
     * Last bounds sent to the core; they start as null, so the first call with a shown window
     * always sends.
     */
    private Rect bounds;
    private double scaleFactor;

    BaseWidget(BrowserWidget widget) {
        this.widget = widget;
        // Every callback of the display watcher tells the bounds again, with the scale read anew.
        this.displayWatcher = DisplayWatcher.newInstance(display -> tellBounds());
        // flatMap makes sceneWindow follow both a change of scene and a change of the scene's
        // window, so watch gets each new window, or null.
        sceneWindow.addListener((value, oldWindow, newWindow) -> watch(newWindow));
    }

    @Override
    public Node asNode() {
        return this;
    }

    @Override
    public void enableDragAndDrop() {
    }

    @Override
    public void disableDragAndDrop() {
    }

    /**
     * Called when the widget's window is shown, before the widget's bounds are told.
     */
    void onWindowShown(NativeAwareWindow window) {
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Layout changes the widget's size and its position within the scene, so bounds are told
        // after every layout pass.
        tellBounds();
    }

    private void watch(Window newWindow) {
        // The old window is let go first, so its moves and display callbacks no longer reach this
        // widget.
        if (window != null) {
            window.xProperty().removeListener(windowMoved);
            window.yProperty().removeListener(windowMoved);
            window.showingProperty().removeListener(windowShowing);
            displayWatcher.detach();
        }
        window = newWindow;
        if (window != null) {
            window.xProperty().addListener(windowMoved);
            window.yProperty().addListener(windowMoved);
            window.showingProperty().addListener(windowShowing);
            // A window that is already showing fires no showing change, so the setup runs here
            // directly.
            if (window.isShowing()) {
                windowShown();
            }
        }
    }

    private void windowShown() {
        // A new NativeAwareWindow is made on every showing, and the display watcher moves to it.
        NativeAwareWindow nativeWindow = NativeAwareWindow.newInstance(window);
        displayWatcher.attach(nativeWindow);
        // The subclass hook runs first, so a setup such as a native parent window reaches the core
        // ahead of the bounds.
        onWindowShown(nativeWindow);
        tellBounds();
    }

    /**
     * Tells the core the widget's bounds on the screen and the scale factor of its window,
     * unless they are the ones told last or the widget is not in a shown window.
     */
    private void tellBounds() {
        // localToScreen returns null while the widget is in no window, one of the cases that skip
        // sending.
        Point2D origin = localToScreen(0, 0);
        if (window == null || !window.isShowing() || origin == null
                || widget.browser().isClosed()) {
            return;
        }
        // The origin is rounded and the size rounded up, so a fractional size never loses a pixel:
        // origin (10.4, 20.6) and size 300.2 by 199.9 give origin (10, 21) and size 301 by 200.
        Rect newBounds = Rect.of(Point.of((int) Math.round(origin.getX()),
                                          (int) Math.round(origin.getY())),
                                 Size.of((int) Math.ceil(getWidth()),
                                         (int) Math.ceil(getHeight())));
        // Only the horizontal render scale is read, and it serves as the one scale factor for both
        // axes.
        double newScaleFactor = window.getRenderScaleX();
        // Skipping unchanged values keeps repeated layouts and moves from sending the same bounds
        // again.
        if (!Objects.equals(newBounds, bounds) || newScaleFactor != scaleFactor) {
            bounds = newBounds;
            scaleFactor = newScaleFactor;
            widget.setBounds(newBounds, newScaleFactor);
        }
    }
}
