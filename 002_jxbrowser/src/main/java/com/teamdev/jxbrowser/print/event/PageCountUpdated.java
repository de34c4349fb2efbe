package com.teamdev.jxbrowser.print.event;

/**
 * The number of pages of a print job changed, for example because its settings changed.
 */
public interface PageCountUpdated extends PrintJobEvent {

    /**
     * Returns the new number of pages.
     */
    default int pageCount() {
        return getPageCount();
    }

    /**
     * Returns the new number of pages, as the protocol message holds it.
     */
    int getPageCount();
}
