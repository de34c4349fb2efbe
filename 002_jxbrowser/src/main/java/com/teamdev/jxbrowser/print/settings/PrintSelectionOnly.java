package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include whether only the selected part of the document is printed.
 *
 * @param <T> the type of the settings
 */
public interface PrintSelectionOnly<T extends PrintSelectionOnly<T>> {
}
