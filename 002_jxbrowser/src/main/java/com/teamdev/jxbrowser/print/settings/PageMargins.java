package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include the margins of the printed pages.
 *
 * @param <T> the type of the settings
 */
public interface PageMargins<T extends PageMargins<T>> {
}
