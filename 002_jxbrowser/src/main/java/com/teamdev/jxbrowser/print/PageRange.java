package com.teamdev.jxbrowser.print;

/**
 * A range of pages to print, both ends included. Pages are numbered from 1.
 */
public interface PageRange {

    /**
     * Returns the number of the first page of the range.
     */
    default int from() {
        return getFrom();
    }

    /**
     * Returns the number of the last page of the range.
     */
    default int to() {
        return getTo();
    }

    /**
     * Returns the number of the first page, as the protocol message holds it.
     */
    int getFrom();

    /**
     * Returns the number of the last page, as the protocol message holds it.
     */
    int getTo();
}
