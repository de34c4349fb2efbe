package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include the size of the paper.
 *
 * @param <T> the type of the settings
 */
public interface PaperSize<T extends PaperSize<T>> {
}
