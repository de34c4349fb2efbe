package com.teamdev.jxbrowser.print.event;

/**
 * A print job is done.
 */
public interface PrintCompleted extends PrintJobEvent {

    /**
     * Returns {@code true} if the document was printed.
     */
    default boolean isSuccess() {
        return getSuccess();
    }

    /**
     * Returns whether the document was printed, as the protocol message holds it.
     */
    boolean getSuccess();
}
