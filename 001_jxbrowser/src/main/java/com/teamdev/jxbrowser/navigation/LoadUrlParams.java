/*
 * Holds one URL for a load request; the factory rejects null and blank strings, so every instance
 * carries non-blank text.
 */
package com.teamdev.jxbrowser.navigation;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

/**
 * The parameters of a URL load request.
 */
public final class LoadUrlParams {

    private final String url;

    private LoadUrlParams(String url) {
        this.url = url;
    }

    /**
     * Creates the parameters that load the given URL.
     *
     * @throws IllegalArgumentException if {@code url} is empty
     */
    public static LoadUrlParams of(String url) {
        Preconditions.checkNotNull(url);
        // Blank means empty after trimming, so "   " fails, while the stored URL keeps its
        // original spacing.
        Preconditions.checkArgument(!url.trim().isEmpty(), "The URL is empty.");
        return new LoadUrlParams(url);
    }

    /**
     * Returns the URL to load.
     */
    public String url() {
        return url;
    }
}
