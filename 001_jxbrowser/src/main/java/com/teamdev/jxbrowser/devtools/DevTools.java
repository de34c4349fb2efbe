package com.teamdev.jxbrowser.devtools;

import java.util.Optional;

/**
 * The developer tools of a browser.
 */
public interface DevTools {

    /**
     * Returns the URL of the browser's remote debugging page, or an empty optional when the
     * engine has no remote debugging port.
     */
    Optional<String> remoteDebuggingUrl();
}
