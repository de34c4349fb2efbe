/*
 * Exposes a browser's remote debugging address through the DevTools interface by forwarding each
 * call to the BrowserImpl given at construction; a null browser fails construction with a
 * NullPointerException.
 */
package com.teamdev.jxbrowser.devtools.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.devtools.DevTools;

import java.util.Optional;

public final class DevToolsImpl implements DevTools {

    private final BrowserImpl browser;

    public DevToolsImpl(BrowserImpl browser) {
        Preconditions.checkNotNull(browser);
        this.browser = browser;
    }

    @Override
    public Optional<String> remoteDebuggingUrl() {
        return browser.remoteDebuggingUrl();
    }
}
