package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include whether a header and a footer are printed on each page.
 *
 * @param <T> the type of the settings
 */
public interface PrintHeaderFooter<T extends PrintHeaderFooter<T>> {
}
