package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include how the pages are printed on both sides of the paper.
 *
 * @param <T> the type of the settings
 */
public interface DuplexMode<T extends DuplexMode<T>> {
}
