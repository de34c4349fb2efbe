package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include the ranges of pages to print.
 *
 * @param <T> the type of the settings
 */
public interface PageRanges<T extends PageRanges<T>> {
}
