/*
 * Client-side handle to one browser in the browser core. It pairs the browser's ID with the
 * connection and talks to the core's browser service through rpc, sending the ID with each
 * request. AdvisableImpl spreads callbacks over the browser, Print and Dialogs services, while
 * events come straight from the browser service. The widget, drag-and-drop switch, navigation and
 * DevTools are built once around this object. Navigation, frame queries, event subscription and
 * setting callbacks first check that the browser is not closed; closing sends a close request to
 * the core.
 */
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.BrowserCallback;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.DialogsStub;
import com.teamdev.jxbrowser.browser.event.BrowserEvent;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserClosed;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserStub;
import com.teamdev.jxbrowser.browser.internal.rpc.CloseOptions;
import com.teamdev.jxbrowser.callback.internal.AdvisableImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.devtools.DevTools;
import com.teamdev.jxbrowser.devtools.internal.DevToolsImpl;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.frame.internal.FrameImpl;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import com.teamdev.jxbrowser.navigation.Navigation;
import com.teamdev.jxbrowser.navigation.internal.NavigationImpl;
import com.teamdev.jxbrowser.print.internal.rpc.PrintStub;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @see Browser
 */
public final class BrowserImpl extends CloseableImpl implements Browser {

    private final Engine engine;
    private final Connection connection;
    private final BrowserId id;
    /**
     * Connection to the browser service; besides its own queries, it serves event subscriptions
     * and the bitmap that the widget reads.
     */
    private final ServiceConnectionImpl<BrowserStub> rpc;
    /**
     * Sends each callback type to whichever of the three service connections handles it; set, get
     * and remove all go through it.
     */
    private final AdvisableImpl<BrowserCallback> callbacks;
    private final DevTools devTools;
    private final BrowserWidget widget;
    private final BrowserDragAndDrop dragAndDrop;
    private final Navigation navigation;

    public BrowserImpl(Engine engine, Connection connection, BrowserId id) {
        Preconditions.checkNotNull(engine);
        Preconditions.checkNotNull(connection);
        Preconditions.checkNotNull(id);
        this.engine = engine;
        this.connection = connection;
        this.id = id;
        // Created first because the callbacks and the BrowserClosed subscription below both use
        // it.
        this.rpc = new ServiceConnectionImpl<>(id, connection, BrowserStub::new);
        // Print callbacks are requested through the Print service of this browser, dialog ones
        // through its Dialogs service.
        this.callbacks = new AdvisableImpl<>(this, rpc, new ServiceConnectionImpl<>(
                id, connection, PrintStub::new), new ServiceConnectionImpl<>(
                id, connection, DialogsStub::new));
        // DevTools, the widget and navigation all receive this half-built object, so id and
        // connection must be assigned before them; the widget reads both in its constructor.
        this.devTools = new DevToolsImpl(this);
        this.widget = new BrowserWidget(this);
        // Takes the widget, so it must come after it.
        this.dragAndDrop = new BrowserDragAndDrop(widget);
        this.navigation = new NavigationImpl(this);
        // A browser the core closes by itself is closed here too.
        rpc.on(BrowserClosed.class, event -> markClosed());
    }

    /**
     * Returns the ID of this browser in the browser core.
     */
    public BrowserId id() {
        return id;
    }

    /**
     * Returns the connection to the browser core.
     */
    public Connection connection() {
        return connection;
    }

    /**
     * Returns the connection to the browser service of this browser.
     */
    public ServiceConnectionImpl<BrowserStub> rpc() {
        return rpc;
    }

    @Override
    public Engine engine() {
        return engine;
    }

    @Override
    public Navigation navigation() {
        // Navigation is built once; only the closed check runs on each call.
        checkNotClosed();
        return navigation;
    }

    @Override
    public Optional<Frame> mainFrame() {
        checkNotClosed();
        // Asks the core for the main frame's ID on every call, so the answer follows the document
        // loaded now.
        FrameId frameId = rpc.invoke(rpc.stub()::getMainFrame, id);
        // The core answers with an empty ID when there is no main frame, which becomes an empty
        // optional instead of a frame with a blank ID.
        if (frameId.equals(FrameId.getDefaultInstance())) {
            return Optional.empty();
        }
        return Optional.of(new FrameImpl(this, frameId));
    }

    /**
     * Returns all the frames of the loaded document.
     */
    public List<Frame> frames() {
        checkNotClosed();
        // Wraps each ID from the core in a new FrameImpl and returns an unmodifiable list; with no
        // frames the list is empty.
        return rpc.invoke(rpc.stub()::getAllFrames, id)
                  .getFrameIdList()
                  .stream()
                  .map(frameId -> new FrameImpl(this, frameId))
                  .collect(Collectors.toUnmodifiableList());
    }

    /**
     * Returns the URL of this browser's remote debugging page, or an empty optional when the
     * engine has no remote debugging port.
     */
    public Optional<String> remoteDebuggingUrl() {
        checkNotClosed();
        String url = rpc.invoke(rpc.stub()::getRemoteDebuggingUrl, id).getValue();
        // An empty string from the core means there is no URL, so it becomes an empty optional.
        return url.isEmpty() ? Optional.empty() : Optional.of(url);
    }

    @Override
    public DevTools devTools() {
        return devTools;
    }

    /**
     * Returns the widget of this browser in the browser core, which UI toolkit views use.
     */
    public BrowserWidget widget() {
        return widget;
    }

    /**
     * Returns the drag-and-drop switch of this browser.
     */
    public BrowserDragAndDrop dragAndDrop() {
        return dragAndDrop;
    }

    @Override
    public <T extends BrowserEvent> Subscription on(Class<T> eventClass, Observer<T> observer) {
        // Events come only from the browser service; subscribing to a closed browser is stopped at
        // the check.
        checkNotClosed();
        return rpc.on(eventClass, observer);
    }

    @Override
    public <T extends BrowserCallback> void set(Class<T> callbackClass, T callback) {
        // Only set checks for a closed browser.
        checkNotClosed();
        callbacks.set(callbackClass, callback);
    }

    @Override
    public <T extends BrowserCallback> Optional<T> get(Class<T> callbackClass) {
        // Reads the callback with no closed check, and remove below does the same, so both still
        // work after closing.
        return callbacks.get(callbackClass);
    }

    @Override
    public <T extends BrowserCallback> void remove(Class<T> callbackClass) {
        callbacks.remove(callbackClass);
    }

    @Override
    protected void onClose() {
        // Closing hook: asks the core to close the browser with this ID, setting only the browser
        // ID in the options.
        rpc.invoke(rpc.stub()::close, CloseOptions.newBuilder().setBrowserId(id).build());
    }
}
