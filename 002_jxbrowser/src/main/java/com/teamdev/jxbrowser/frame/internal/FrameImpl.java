/*
 * Lets one frame of a browser run JavaScript in the browser core and get the result back as a Java
 * value. A frame is identified by its FrameId together with its owning browser. The RPC connection
 * and the JsContext both use the browser's connection. A script result becomes a Java value
 * through the JsContext, and a script error becomes a JsException.
 */
package com.teamdev.jxbrowser.frame.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.frame.internal.rpc.ExecuteJavaScriptRequest;
import com.teamdev.jxbrowser.frame.internal.rpc.FrameStub;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.js.JsException;
import com.teamdev.jxbrowser.js.internal.rpc.ReturnValue;

import java.util.Objects;

/**
 * @see Frame
 */
public final class FrameImpl implements Frame {

    private final BrowserImpl browser;
    private final FrameId id;
    private final ServiceConnectionImpl<FrameStub> rpc;
    /**
     * Converts script results, and keeps this frame as the owner of any object or function a
     * script returns.
     */
    private final JsContext jsContext;

    public FrameImpl(BrowserImpl browser, FrameId id) {
        Preconditions.checkNotNull(browser);
        Preconditions.checkNotNull(id);
        this.browser = browser;
        this.id = id;
        this.rpc = new ServiceConnectionImpl<>(id, browser.connection(), FrameStub::new);
        this.jsContext = new JsContext(browser.connection(), this);
    }

    /**
     * Returns the ID of this frame in the browser core.
     */
    public FrameId id() {
        return id;
    }

    @Override
    public Browser browser() {
        return browser;
    }

    /**
     * {@inheritDoc}
     *
     * @throws JsException if the script throws
     */
    @Override
    public <T> T executeJavaScript(String javaScript) {
        Preconditions.checkNotNull(javaScript);
        ExecuteJavaScriptRequest request = ExecuteJavaScriptRequest.newBuilder()
                .setFrameId(id)
                .setScript(javaScript)
                .build();
        // Blocks until the core replies with either a value or an error.
        ReturnValue response = rpc.invoke(rpc.stub()::executeJavaScript, request);
        if (response.getValueCase() == ReturnValue.ValueCase.JS_VALUE) {
            // For example, a script returning 2 gives Integer 2, one returning 2.5 gives Double
            // 2.5, and null or undefined gives null.
            return jsContext.toObject(response.getJsValue());
        }
        // Every case other than a value, including an unset one, is treated as a script error.
        throw new JsException(response.getJsError().getMessage());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrameImpl)) {
            return false;
        }
        FrameImpl frame = (FrameImpl) o;
        // Browsers compare by identity, so equal FrameIds in two different browsers are different
        // frames.
        return browser == frame.browser && id.equals(frame.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(browser, id);
    }
}
