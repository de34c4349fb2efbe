package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include whether the backgrounds of the document are printed.
 *
 * @param <T> the type of the settings
 */
public interface PrintBackgrounds<T extends PrintBackgrounds<T>> {
}
