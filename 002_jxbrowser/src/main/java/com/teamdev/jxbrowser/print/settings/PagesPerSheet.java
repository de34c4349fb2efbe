package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include the number of pages printed on one sheet.
 *
 * @param <T> the type of the settings
 */
public interface PagesPerSheet<T extends PagesPerSheet<T>> {
}
