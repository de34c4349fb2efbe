/*
 * Follows the JavaFX window that hosts a browser widget and reports to the base watcher which
 * display it is on and at what scale. attach registers listeners on the window's position, its
 * showing state and, outside Java 8, its render scale. Each event takes the native window handle,
 * asks the toolkit library for a display ID and scale factor, and passes them to changeDisplay.
 * detach removes the listeners and forgets the window. In headless mode or on Linux, newInstance
 * returns a variant that ignores attach and detach.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.internal.Display;
import com.teamdev.jxbrowser.internal.SystemProperties;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.internal.reflect.Methods;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import java.lang.reflect.Method;

import javafx.beans.property.DoubleProperty;
import javafx.beans.value.ChangeListener;
import javafx.stage.Window;

public class DisplayWatcher extends com.teamdev.jxbrowser.internal.DisplayWatcher<NativeAwareWindow> {

    /**
     * Null while detached; the notify methods and isAttached test it, and the render scale lookups
     * read it.
     */
    private NativeAwareWindow window;

    /**
     * One listener serves both x and y, so a diagonal move can run the display lookup twice.
     */
    private final ChangeListener<Number> windowLocationListener = (observable, oldValue, newValue) -> notifyWindowStateChanged();
    private final ChangeListener<Boolean> windowShowingListener;
    private final ChangeListener<Number> scaleFactorListener;

    /**
     * Picks the do-nothing subclass when the headless system property is present or on Linux;
     * otherwise returns a watcher that reports to observer.
     */
    static DisplayWatcher newInstance(Observer observer) {
        if (SystemProperties.hasProperty("jxbrowser.desktop.headless.on") || Environment.isLinux()) {
            return new NopDisplayWatcher();
        }
        return new DisplayWatcher(observer);
    }

    private DisplayWatcher(Observer observer) {
        super(observer);
        windowShowingListener = (observable, oldValue, newValue) -> notifyWindowStateChanged();
        scaleFactorListener = (observable, oldValue, newValue) -> notifyScaleFactorChanged(newValue.doubleValue());
    }

    @Override
    public void attach(NativeAwareWindow newWindow) {
        Preconditions.checkNotNull(newWindow);
        // Attaching again to the same JavaFX window does nothing, so listeners are never added
        // twice; attaching to a different window while attached throws, so callers must detach
        // first.
        if (isAttached()) {
            if (window.toolkitWindow() != newWindow.toolkitWindow()) {
                throw new IllegalStateException("DisplayWatcher must be detached");
            }
        } else {
            // The field is set before watchWindow because the render scale properties are fetched
            // through the field, not the parameter.
            window = newWindow;
            watchWindow(newWindow);
        }
    }

    public void detach() {
        if (isAttached()) {
            // Listeners are removed while the field still holds the window, because unwatchWindow
            // reads the render scale properties through it.
            unwatchWindow(window);
            window = null;
        }
    }

    /**
     * Returns early when detached, when the window is hidden, or when no native handle is found;
     * otherwise asks for the display under the handle and that display's scale, so a window moved
     * onto another monitor reports that monitor's ID and factor.
     */
    void notifyWindowStateChanged() {
        if (window == null || !window.toolkitWindow().isShowing()) {
            return;
        }
        window.findNativeId().ifPresent(windowHandle -> {
            ToolkitLibrary toolkitLibrary = ToolkitLibrary.instance();
            String displayId = toolkitLibrary.getDisplayIdForWindow(windowHandle);
            double scaleFactor = toolkitLibrary.getScaleFactorForDisplay(displayId);
            changeDisplay(displayId, scaleFactor);
        });
    }

    private void watchWindow(NativeAwareWindow window) {
        Window toolkitWindow = window.toolkitWindow();
        toolkitWindow.xProperty().addListener(windowLocationListener);
        toolkitWindow.yProperty().addListener(windowLocationListener);

        toolkitWindow.showingProperty().addListener(windowShowingListener);

        // The render scale properties are used only outside Java 8 and are reached by reflection.
        if (!Environment.isJre8()) {
            renderScaleXProperty().addListener(scaleFactorListener);
            renderScaleYProperty().addListener(scaleFactorListener);
        }
    }

    private void unwatchWindow(NativeAwareWindow window) {
        Window toolkitWindow = window.toolkitWindow();
        toolkitWindow.xProperty().removeListener(windowLocationListener);
        toolkitWindow.yProperty().removeListener(windowLocationListener);

        toolkitWindow.showingProperty().removeListener(windowShowingListener);

        if (!Environment.isJre8()) {
            renderScaleXProperty().removeListener(scaleFactorListener);
            renderScaleYProperty().removeListener(scaleFactorListener);
        }
    }

    /**
     * Both the X and Y scale listeners call this with the new value, which is passed to the
     * display lookup and forwarded as the device scale factor; a renderScaleX change to 1.5
     * reports a display with factor 1.5.
     */
    private void notifyScaleFactorChanged(double scaleFactor) {
        if (window == null || !window.toolkitWindow().isShowing()) {
            return;
        }
        window.findNativeId().ifPresent(windowHandle -> {
            ToolkitLibrary toolkitLibrary = ToolkitLibrary.instance();
            String displayId = toolkitLibrary.getDisplayIdForWindowAndScale(windowHandle, scaleFactor);
            changeDisplay(displayId, scaleFactor);
        });
    }

    /**
     * Wraps the ID and scale into a Display for the base class.
     */
    private void changeDisplay(String displayId, double deviceScaleFactor) {
        changeDisplay(new Display(displayId, deviceScaleFactor));
    }

    private boolean isAttached() {
        return window != null;
    }

    /**
     * The scale at which to render the {@link Window} along the x direction.
     * <p>
     * This property is not used on Java 8 and is looked up by reflection.
     *
     * @return the render scale X property of the window
     */
    private DoubleProperty renderScaleXProperty() {
        return doubleProperty("renderScaleXProperty");
    }

    /**
     * The scale at which to render the {@link Window} along the y direction.
     * <p>
     * This property is not used on Java 8 and is looked up by reflection.
     *
     * @return the render scale Y property of the window
     */
    private DoubleProperty renderScaleYProperty() {
        return doubleProperty("renderScaleYProperty");
    }

    /**
     * Looks up the named no-argument Window accessor and invokes it on the window held in the
     * field, so a window must be attached.
     */
    private DoubleProperty doubleProperty(String methodName) {
        Method property = Methods.getMethod(Window.class, methodName, new Class[0]);
        return (DoubleProperty) Methods.invoke(window.toolkitWindow(), property, new Object[0]);
    }

    /**
     * Used in headless mode and on Linux; it passes null as the observer and ignores attach and
     * detach, so no listeners are added and no display change is reported.
     */
    private static final class NopDisplayWatcher extends DisplayWatcher {

        private NopDisplayWatcher() {
            super(null);
        }

        @Override
        public void attach(NativeAwareWindow window) {
            // Do nothing
        }

        @Override
        public void detach() {
            // Do nothing
        }
    }
}
