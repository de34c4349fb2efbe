package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include the orientation of the printed pages.
 *
 * @param <T> the type of the settings
 */
public interface Orientation<T extends Orientation<T>> {
}
