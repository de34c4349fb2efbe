package com.teamdev.jxbrowser.frame.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.internal.rpc.FrameId;

import java.util.Objects;

/**
 * @see Frame
 */
public final class FrameImpl implements Frame {

    private final BrowserImpl browser;
    private final FrameId id;

    public FrameImpl(BrowserImpl browser, FrameId id) {
        Preconditions.checkNotNull(browser);
        Preconditions.checkNotNull(id);
        this.browser = browser;
        this.id = id;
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

    @Override
    public <T> T executeJavaScript(String javaScript) {
        throw new UnsupportedOperationException();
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
        return browser == frame.browser && id.equals(frame.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(browser, id);
    }
}
