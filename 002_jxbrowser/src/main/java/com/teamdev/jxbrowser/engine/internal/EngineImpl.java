/*
 * Starts an engine in the browser core over the first Connection that ServiceLoader finds, then
 * talks to it through an RPC connection bound to the engine id the core returned. The start call
 * has to come first in the constructor, since every later call needs that id. Each browser this
 * engine makes, whether on request or when the core creates one, is tracked. Closing the engine
 * closes those browsers first and then asks the core to close the engine itself.
 */
package com.teamdev.jxbrowser.engine.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.EngineOptions;
import com.teamdev.jxbrowser.engine.internal.rpc.EngineStub;
import com.teamdev.jxbrowser.engine.internal.rpc.StartEngine;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.EngineId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;

import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @see Engine
 */
public final class EngineImpl extends CloseableImpl implements Engine {

    private final EngineOptions options;
    private final Connection connection;
    private final EngineId id;
    private final ServiceConnectionImpl<EngineStub> rpc;
    /**
     * Copy-on-write, so closing can iterate over a snapshot while another thread adds a browser;
     * entries are never removed here.
     */
    private final List<BrowserImpl> browsers = new CopyOnWriteArrayList<>();

    /**
     * Starts the engine in the browser core that {@link ServiceLoader} finds.
     *
     * @throws IllegalStateException if no browser core is found
     */
    public EngineImpl(EngineOptions options) {
        Preconditions.checkNotNull(options);
        this.options = options;
        // findFirst takes the first provider in ServiceLoader order, and any other providers are
        // ignored.
        this.connection = ServiceLoader.load(Connection.class).findFirst().orElseThrow(
                () -> new IllegalStateException("No browser core is found."));
        // The engine has no id yet, so this one-off connection uses the default EngineId as its
        // target.
        ServiceConnectionImpl<EngineStub> starter = new ServiceConnectionImpl<>(
                EngineId.getDefaultInstance(), connection, EngineStub::new);
        // Sends 0 when the options set no remote debugging port.
        StartEngine request = StartEngine.newBuilder()
                .setRemoteDebuggingPort(options.remoteDebuggingPort().orElse(0))
                .build();
        this.id = starter.invoke(starter.stub()::start, request);
        // All later engine calls go through this connection, bound to the id the core assigned.
        this.rpc = new ServiceConnectionImpl<>(id, connection, EngineStub::new);
    }

    @Override
    public EngineOptions options() {
        return options;
    }

    @Override
    public Browser newBrowser() {
        checkNotClosed();
        // The core creates the browser and returns its id; browser() then wraps that id and
        // registers the wrapper.
        return browser(rpc.invoke(rpc.stub()::newBrowser, id));
    }

    /**
     * Returns a new client of the given browser that the browser core created, such as a popup.
     */
    public BrowserImpl browser(BrowserId browserId) {
        // Refuses ids after close, so no browser can be registered once onClose has run.
        checkNotClosed();
        BrowserImpl browser = new BrowserImpl(this, connection, browserId);
        browsers.add(browser);
        return browser;
    }

    @Override
    protected void onClose() {
        // Browsers are closed before the engine, so none is left bound to an engine that is
        // already closed.
        browsers.forEach(BrowserImpl::close);
        rpc.invoke(rpc.stub()::close, id);
    }
}
