package com.teamdev.jxbrowser.view.javafx;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.BrowserCallback;
import com.teamdev.jxbrowser.browser.callback.CreatePopupCallback;
import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.callback.internal.DefaultCallbacks;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.SystemProperties;
import com.teamdev.jxbrowser.internal.platform.win.MessageLoopHelper;
import com.teamdev.jxbrowser.logging.Logger;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultAlertCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultBeforeFormRepostCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultBeforeUnloadCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultConfirmCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultOpenExternalAppCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultOpenFileCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultOpenFilesCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultOpenFolderCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultOpenPopupCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultPrintCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultPromptCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultSaveAsPdfCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultSelectClientCertificateCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultSelectColorCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultShowContextMenuCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultShowDropdownCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultStartDownloadCallback;
import com.teamdev.jxbrowser.view.javafx.internal.Graphics2dRenderWidget;
import com.teamdev.jxbrowser.view.javafx.internal.IoSurfaceRenderWidget;
import com.teamdev.jxbrowser.view.javafx.internal.Widget;
import com.teamdev.jxbrowser.view.javafx.internal.WindowedWidget;

import javafx.application.Platform;
import javafx.scene.layout.StackPane;

/**
 * JavaFX component that displays a {@link Browser}.
 *
 * <p><b>Getting started</b>
 *
 * <p>A simple example of how to use this class:
 *
 * <pre>{@code
 * Engine engine = Engine.newInstance(HARDWARE_ACCELERATED);
 * Browser browser = engine.newBrowser();
 *
 * BrowserView browserView = BrowserView.newInstance(browser);
 *
 * Parent root = new BorderPane(browserView);
 * Scene scene = new Scene(root, 800, 500);
 *
 * stage.setScene(scene);
 * stage.show();
 *
 * browser.navigation().loadUrl("http://google.com");
 * }</pre>
 *
 * <p>You always need to instantiate and configure an {@link Engine}
 * and a {@link Browser} instances before instantiating a BrowserView instance.
 *
 * <p>The view selects a rendering widget depending on the engine's rendering mode
 * and the operating system, and registers the default JavaFX callbacks
 * (dialogs, popups, context menu, downloads, etc.) for the browser.
 *
 * <p><b>Drag-n-drop</b>
 *
 * <pre>{@code
 * BrowserView browserView = BrowserView.newInstance(browser);
 *
 * browserView.dragAndDrop().enable();
 * }</pre>
 */
public final class BrowserView extends StackPane {

    /**
     * The {@link Browser} displayed by the {@link BrowserView}.
     */
    private final Browser browser;
    /**
     * Provides support for drag-n-drop in JavaFX.
     */
    private final DragAndDrop dragAndDrop;
    /**
     * Default JavaFX callbacks registered for the {@link Browser}.
     */
    private final DefaultCallbacks<BrowserCallback> defaultCallbacks;
    /**
     * Only assigned for a BrowserImpl. The listener unsubscribes itself, so the close handling
     * runs once.
     */
    private Subscription onBrowserClosed;
    private final RenderingMode renderingMode;
    /**
     * Custom widget with {@link Browser} rendering functionality.
     */
    private Widget widget;

    /**
     * Creates a new instance of the {@link BrowserView} using passed {@link Browser}.
     *
     * @param browser a browser instance
     * @return a browser view instance
     */
    public static BrowserView newInstance(Browser browser) {
        return new BrowserView(browser);
    }

    /**
     * The order matters: callbacks are built first, the widget is added next, and the callbacks
     * are registered last, once drag-and-drop support exists.
     */
    private BrowserView(Browser browser) {
        Preconditions.checkNotNull(browser);
        Logger.debug("UI Toolkit: JavaFX");
        this.browser = browser;
        // The rendering mode is read once. It decides the message-loop marking, the widget type
        // and whether custom dropdowns are used.
        this.renderingMode = browser.engine().options().renderingMode();
        this.defaultCallbacks = defaultCallbacks();
        if (browser instanceof BrowserImpl) {
            // Marks the thread that calls this constructor, and only for rendering modes the
            // helper supports.
            if (MessageLoopHelper.isSupported(renderingMode)) {
                MessageLoopHelper.markAsMessageLoopThread();
            }
            // For a Browser that is not a BrowserImpl, the widget stays null. requestFocus and
            // DragAndDropSupport check for null because of this.
            widget = createBrowserWidget(((BrowserImpl) browser).widget());
            getChildren().add(widget.asNode());
            onBrowserClosed = browser.on(BrowserClosed.class, event -> {
                defaultCallbacks.unregister();
                // Scene graph changes go through Platform.runLater so the removal runs on the
                // JavaFX application thread, whichever thread delivers the event.
                Platform.runLater(() -> getChildren().remove(widget.asNode()));
                onBrowserClosed.unsubscribe();
            });
        }

        dragAndDrop = new DragAndDropSupport();
        defaultCallbacks.register();
    }

    private DefaultCallbacks<BrowserCallback> defaultCallbacks() {
        // With headless off-screen mode on, the browser must be a BrowserImpl because of the cast
        // below. The dropdown callback is set on the widget, not added to the DefaultCallbacks
        // list.
        if (isCustomDropdownsEnabled()) {
            ((BrowserImpl) browser).widget().set(ShowDropdownCallback.class, new DefaultShowDropdownCallback(this));
        }
        // Every popup request gets a create response. DefaultOpenPopupCallback then handles
        // showing the popup.
        return DefaultCallbacks.of(this.browser)
                .add((CreatePopupCallback) params -> CreatePopupCallback.Response.create())
                .add(new DefaultOpenPopupCallback())
                .add(new DefaultAlertCallback(this))
                .add(new DefaultConfirmCallback(this))
                .add(new DefaultPromptCallback(this))
                .add(new DefaultOpenFileCallback(this))
                .add(new DefaultOpenFilesCallback(this))
                .add(new DefaultOpenFolderCallback(this))
                .add(new DefaultSaveAsPdfCallback(this))
                .add(new DefaultSelectColorCallback(this))
                .add(new DefaultBeforeUnloadCallback(this))
                .add(new DefaultSelectClientCertificateCallback(this))
                .add(new DefaultBeforeFormRepostCallback(this))
                .add(new DefaultPrintCallback())
                .add(new DefaultShowContextMenuCallback(this))
                .add(new DefaultStartDownloadCallback(this))
                .add(new DefaultOpenExternalAppCallback(this))
                .build();
    }

    /**
     * Returns if custom dropdowns are enabled.
     * <p>
     * Custom dropdowns are used only in the headless mode with OFF-SCREEN rendering.
     *
     * @return {@code true} if custom dropdowns are enabled, {@code false} otherwise
     */
    private boolean isCustomDropdownsEnabled() {
        // Both conditions are required; the headless property alone is not enough.
        return SystemProperties.hasProperty("jxbrowser.desktop.headless.on")
                && renderingMode == RenderingMode.OFF_SCREEN;
    }

    /**
     * OFF_SCREEN uses Graphics2dRenderWidget on any OS. HARDWARE_ACCELERATED uses
     * IoSurfaceRenderWidget on macOS and WindowedWidget on Windows or Linux. Any other combination
     * throws.
     */
    private Widget createBrowserWidget(BrowserWidget widget) {
        if (renderingMode == RenderingMode.OFF_SCREEN) {
            return new Graphics2dRenderWidget(widget);
        } else if (renderingMode == RenderingMode.HARDWARE_ACCELERATED) {
            if (Environment.isMac()) {
                return new IoSurfaceRenderWidget(widget);
            } else if (Environment.isWindows() || Environment.isLinux()) {
                return new WindowedWidget(widget);
            }
        }
        throw new IllegalStateException("Unsupported operating system");
    }

    /**
     * Returns a rendered {@link Browser} instance.
     */
    public Browser getBrowser() {
        return browser;
    }

    /**
     * Requests keyboard focus for the browser view and its rendering widget.
     */
    @Override
    public void requestFocus() {
        // The view takes focus first, then hands it to the rendering widget's node when one
        // exists.
        super.requestFocus();
        if (widget != null) {
            widget.asNode().requestFocus();
        }
    }

    /**
     * Provides support for drag-n-drop for this browser view.
     */
    public DragAndDrop dragAndDrop() {
        return dragAndDrop;
    }

    /**
     * enable turns on the browser side before the widget, and disable reverses that order. Without
     * a BrowserImpl, isEnabled always reports false.
     */
    private class DragAndDropSupport implements DragAndDrop {

        @Override
        public void enable() {
            if (browser instanceof BrowserImpl) {
                ((BrowserImpl) browser).dragAndDrop().enable();
            }
            if (widget != null) {
                widget.enableDragAndDrop();
            }
        }

        @Override
        public void disable() {
            if (widget != null) {
                widget.disableDragAndDrop();
            }
            if (browser instanceof BrowserImpl) {
                ((BrowserImpl) browser).dragAndDrop().disable();
            }
        }

        @Override
        public boolean isEnabled() {
            if (browser instanceof BrowserImpl) {
                return ((BrowserImpl) browser).dragAndDrop().isEnabled();
            }
            return false;
        }
    }
}
