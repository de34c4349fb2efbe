package com.teamdev.jxbrowser.print.internal.settings;

/**
 * The ranges of pages to print as the protocol carries them.
 */
public interface PageRanges {
}
