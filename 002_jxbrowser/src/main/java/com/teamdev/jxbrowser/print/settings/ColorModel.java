package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include the color model of the printing.
 *
 * @param <T> the type of the settings
 */
public interface ColorModel<T extends ColorModel<T>> {
}
