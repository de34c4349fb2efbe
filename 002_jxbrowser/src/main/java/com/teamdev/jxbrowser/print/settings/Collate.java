package com.teamdev.jxbrowser.print.settings;

/**
 * Print settings that include whether the copies are collated.
 *
 * @param <T> the type of the settings
 */
public interface Collate<T extends Collate<T>> {
}
