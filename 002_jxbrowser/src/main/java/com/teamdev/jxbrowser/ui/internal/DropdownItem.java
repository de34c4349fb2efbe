/*
 * Adapts the protocol message of a select element's popup item: the message class supplies the
 * four abstract getters, and the default methods expose them under the library's naming without
 * adding any state.
 */
package com.teamdev.jxbrowser.ui.internal;

/**
 * An item of a dropdown, the popup of a {@code <select>} element. It is implemented by the
 * protocol message of the item.
 */
public interface DropdownItem {

    String getLabel();

    boolean getOptgroup();

    boolean getEnabled();

    boolean getChecked();

    /**
     * Returns the text of the item.
     */
    default String label() {
        return getLabel();
    }

    /**
     * Returns {@code true} if the item is the heading of an option group, which cannot be
     * selected.
     */
    default boolean isOptgroup() {
        return getOptgroup();
    }

    /**
     * Passes the message's enabled flag through unchanged.
     */
    default boolean isEnabled() {
        return getEnabled();
    }

    /**
     * Returns {@code true} if the item is the selected one of the element.
     */
    default boolean isChecked() {
        return getChecked();
    }
}
