package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include the number of copies to print.
 *
 * @param <T> the type of the settings
 */
public interface Copies<T extends Copies<T>> {
}
